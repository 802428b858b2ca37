// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
  public boolean invulnerable;
  private float health;

  public class_1309(class_1937 world, double x, double y, double z, float health) {
    super(world, x, y, z);
    this.health = health;
  }

  public float method_6032() {
    return health;
  }

  public void method_6033(float health) {
    this.health = health;
  }

  /**
   * Unlike Minecraft, there is no hurt cooldown and no death at zero health.
   */
  public boolean method_64397(class_3218 world, class_1282 source, float amount) {
    if (invulnerable) {
      return false;
    }
    health = Math.max(0.0F, health - amount);
    return true;
  }

  public void method_6078(class_1282 source) {
    removed = true;
  }
}
