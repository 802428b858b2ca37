// Stand-in for Minecraft's DamageSources: method_48830 gives the source the mod hurts with.
package net.minecraft;

public class class_8109 {
  public class_1282 method_48830() {
    return new class_1282();
  }
}
