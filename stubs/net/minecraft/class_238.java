// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
  public final double field_1323;
  public final double field_1322;
  public final double field_1321;
  public final double field_1320;
  public final double field_1325;
  public final double field_1324;

  /**
   * Corners stay as given; Minecraft's Box sorts each axis into min and max.
   */
  public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
    field_1323 = x1;
    field_1322 = y1;
    field_1321 = z1;
    field_1320 = x2;
    field_1325 = y2;
    field_1324 = z2;
  }

  public class_238 method_989(double x, double y, double z) {
    return new class_238(
      field_1323 + x, field_1322 + y, field_1321 + z,
      field_1320 + x, field_1325 + y, field_1324 + z
    );
  }

  public class_238 method_1009(double x, double y, double z) {
    return new class_238(
      field_1323 - x, field_1322 - y, field_1321 - z,
      field_1320 + x, field_1325 + y, field_1324 + z
    );
  }
}
