// Stand-in for Minecraft's server: a boat (speed along x) among targets (x:health), 20 ticks.
package net.minecraft.server;

import net.minecraft.class_10255;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

public class Main {
  /**
   * Unlike Minecraft's server main, no options are parsed and it returns after printing.
   */
  public static void main(String[] args) {
    class_3218 world = new class_3218();
    new class_10255(world, 0.0, 0.0, 0.0).method_5762(Double.parseDouble(args[0]), 0.0, 0.0);
    class_1309[] targets = new class_1309[args.length - 1];

    for (int i = 0; i < targets.length; i++) {
      String[] target = args[i + 1].split(":");
      targets[i] = new class_1309(world, Double.parseDouble(target[0]), 0.0, 0.0, Float.parseFloat(target[1]));
    }

    for (int tick = 0; tick < 20; tick++) {
      world.tick();
    }

    for (class_1309 target : targets) {
      System.out.printf("x %.2f, health %.1f, %s%n", target.method_23317(), target.method_6032(), target.method_5805() ? "alive" : "dead");
    }
  }
}
