// Stand-in for Minecraft's Box: an axis-aligned box given by its min and max corners.
package net.minecraft;

public class class_238 {
  public final double field_1323;
  public final double field_1322;
  public final double field_1321;
  public final double field_1320;
  public final double field_1325;
  public final double field_1324;

  public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    this.field_1323 = minX;
    this.field_1322 = minY;
    this.field_1321 = minZ;
    this.field_1320 = maxX;
    this.field_1325 = maxY;
    this.field_1324 = maxZ;
  }

  public class_238 method_989(double x, double y, double z) {
    return new class_238(
      this.field_1323 + x, this.field_1322 + y, this.field_1321 + z,
      this.field_1320 + x, this.field_1325 + y, this.field_1324 + z
    );
  }

  public class_238 method_1009(double x, double y, double z) {
    return new class_238(
      this.field_1323 - x, this.field_1322 - y, this.field_1321 - z,
      this.field_1320 + x, this.field_1325 + y, this.field_1324 + z
    );
  }
}
