// Stand-in for Minecraft's Entity: an id, a place in a world, a velocity and riders. Its box is one
// block wide and high; its tick only moves it by its velocity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
  private static int nextId;

  public boolean spectator;
  private final int id = nextId++;
  private final List<class_1297> passengers = new ArrayList<>();
  private final class_1937 world;
  private double x;
  private double y;
  private double z;
  private class_243 velocity = new class_243(0.0, 0.0, 0.0);

  public class_1297(class_1937 world, double x, double y, double z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    world.entities.add(this);
  }

  public int method_5628() {
    return this.id;
  }

  public class_1937 method_73183() {
    return this.world;
  }

  public List<class_1297> method_5685() {
    return this.passengers;
  }

  public double method_23317() {
    return this.x;
  }

  public double method_23318() {
    return this.y;
  }

  public double method_23321() {
    return this.z;
  }

  public class_243 method_18798() {
    return this.velocity;
  }

  public class_238 method_5829() {
    return new class_238(this.x - 0.5, this.y, this.z - 0.5, this.x + 0.5, this.y + 1.0, this.z + 0.5);
  }

  public class_8109 method_48923() {
    return new class_8109();
  }

  public boolean method_5805() {
    return this.world.entities.contains(this);
  }

  public boolean method_7325() {
    return this.spectator;
  }

  public void method_5768(class_3218 world) {
    world.entities.remove(this);
  }

  public void method_5762(double x, double y, double z) {
    this.velocity = new class_243(this.velocity.field_1352 + x, this.velocity.field_1351 + y, this.velocity.field_1350 + z);
  }

  public void method_5773() {
    this.x += this.velocity.field_1352;
    this.y += this.velocity.field_1351;
    this.z += this.velocity.field_1350;
  }
}
