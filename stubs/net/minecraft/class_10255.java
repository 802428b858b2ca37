// Stand-in for Minecraft's AbstractBoatEntity, with a tick of its own.
package net.minecraft;

public class class_10255 extends class_1297 {
  public class_10255(class_1937 world, double x, double y, double z) {
    super(world, x, y, z);
  }

  @Override
  public void method_5773() {
    super.method_5773();
  }
}
