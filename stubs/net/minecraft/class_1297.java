// Stand-in for Minecraft's Entity: its box is a block, its tick moves it by its velocity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
  private static int nextId;

  public boolean spectator;
  private final int id = nextId++;
  private final List<class_1297> passengers = new ArrayList<>();
  private final class_1937 world;
  boolean removed;
  private double x;
  private double y;
  private double z;
  private double vx;
  private double vy;
  private double vz;

  public class_1297(class_1937 world, double x, double y, double z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    world.entities.add(this);
  }

  public int method_5628() {
    return id;
  }

  public class_1937 method_73183() {
    return world;
  }

  public List<class_1297> method_5685() {
    return passengers;
  }

  public double method_23317() {
    return x;
  }

  public double method_23318() {
    return y;
  }

  public double method_23321() {
    return z;
  }

  public class_243 method_18798() {
    return new class_243(vx, vy, vz);
  }

  public class_238 method_5829() {
    return new class_238(x - 0.5, y, z - 0.5, x + 0.5, y + 1.0, z + 0.5);
  }

  public class_8109 method_48923() {
    return new class_8109();
  }

  public boolean method_5805() {
    return !removed;
  }

  public boolean method_7325() {
    return spectator;
  }

  /**
   * Only marks the entity removed and ignores the world; Minecraft's living entities are killed
   * through damage instead.
   */
  public void method_5768(class_3218 world) {
    removed = true;
  }

  public void method_5762(double x, double y, double z) {
    vx += x;
    vy += y;
    vz += z;
  }

  public void method_5773() {
    x += vx;
    y += vy;
    z += vz;
  }
}
