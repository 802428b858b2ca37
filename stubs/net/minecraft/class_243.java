// Stand-in for Minecraft's Vec3d: an immutable vector with the math that the mod uses.
package net.minecraft;

public class class_243 {
  public final double field_1352;
  public final double field_1351;
  public final double field_1350;

  public class_243(double x, double y, double z) {
    this.field_1352 = x;
    this.field_1351 = y;
    this.field_1350 = z;
  }

  public class_243 method_18805(double x, double y, double z) {
    return new class_243(this.field_1352 * x, this.field_1351 * y, this.field_1350 * z);
  }

  public class_243 method_1021(double factor) {
    return method_18805(factor, factor, factor);
  }

  public class_243 method_1029() {
    return method_1021(1.0 / Math.sqrt(method_37268() + this.field_1351 * this.field_1351));
  }

  public double method_37268() {
    return this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350;
  }

  public double method_37267() {
    return Math.sqrt(method_37268());
  }
}
