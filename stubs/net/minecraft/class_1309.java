// Stand-in for Minecraft's LivingEntity: health that damage lowers, and death when it reaches zero.
package net.minecraft;

public class class_1309 extends class_1297 {
  private float health;

  public class_1309(class_1937 world, double x, double y, double z, float health) {
    super(world, x, y, z);
    this.health = health;
  }

  public float method_6032() {
    return this.health;
  }

  public void method_6033(float health) {
    this.health = health;
  }

  @Override
  public boolean method_5805() {
    return super.method_5805() && this.health > 0.0F;
  }

  public boolean method_64397(class_3218 world, class_1282 source, float amount) {
    if (!method_5805()) {
      return false;
    }

    this.health = Math.max(0.0F, this.health - amount);

    if (this.health == 0.0F) {
      method_6078(source);
    }

    return true;
  }

  public void method_6078(class_1282 source) {
    method_73183().entities.remove(this);
  }
}
