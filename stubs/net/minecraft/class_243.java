// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
  public final double field_1352;
  public final double field_1351;
  public final double field_1350;

  public class_243(double x, double y, double z) {
    field_1352 = x;
    field_1351 = y;
    field_1350 = z;
  }

  public class_243 method_18805(double x, double y, double z) {
    return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
  }

  public class_243 method_1021(double factor) {
    return method_18805(factor, factor, factor);
  }

  /**
   * A zero vector gives NaN here; Minecraft's normalize returns zero instead.
   */
  public class_243 method_1029() {
    return method_1021(1.0 / Math.sqrt(method_37268() + field_1351 * field_1351));
  }

  public double method_37268() {
    return field_1352 * field_1352 + field_1350 * field_1350;
  }

  public double method_37267() {
    return Math.sqrt(method_37268());
  }
}
