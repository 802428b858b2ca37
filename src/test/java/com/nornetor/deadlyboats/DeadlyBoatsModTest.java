/*
 * Checks the mod's boat impact damage in three steps: the speed-to-damage curve, then a ticking
 * boat hitting class_1309 targets, then cases that must deal nothing. The stub boat tick only
 * moves the boat, so every health change here comes from the mod's code.
 */
package com.nornetor.deadlyboats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.minecraft.class_10255;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class DeadlyBoatsModTest {
  @Test
  void impactDamageIsNoneUpToTheThresholdThenClampedFrom40To1000() {
    assertEquals(0.0F, DeadlyBoatsMod.calculateImpactDamage(0.01));
    assertEquals(40.0F, DeadlyBoatsMod.calculateImpactDamage(0.05));
    // 441 lies inside the clamp and is the hit the next test subtracts.
    assertEquals(441.0F, DeadlyBoatsMod.calculateImpactDamage(0.5));
    assertEquals(1000.0F, DeadlyBoatsMod.calculateImpactDamage(2.0));
  }

  @Test
  void fastBoatKillsWeakTargetsHitsSturdyOnesOncePerCooldownAndSparesRidersSpectatorsAndRefusedHits() {
    class_3218 world = new class_3218();
    class_10255 boat = new class_10255(world, 0.0, 0.0, 0.0);
    boat.method_5762(0.5, 0.0, 0.0);
    class_1309 rider = new class_1309(world, 0.0, 0.0, 0.0, 20.0F);
    boat.method_5685().add(rider);
    class_1309 spectator = new class_1309(world, 3.0, 0.0, 0.0, 20.0F);
    spectator.spectator = true;
    class_1309 weak = new class_1309(world, 3.0, 0.0, 0.0, 20.0F);
    class_1309 sturdy = new class_1309(world, 3.0, 0.0, 0.0, 2000.0F);
    class_1309 invulnerable = new class_1309(world, 3.0, 0.0, 0.0, 20.0F);
    invulnerable.invulnerable = true;

    // Sturdy starts at 2000: a 441 hit leaves 1559 for ticks 1 to 6, then the next hit at tick 7
    // leaves 1118.
    for (int tick = 1; tick <= 7; tick++) {
      boat.method_5773();
      assertEquals(tick < 7 ? 1559.0F : 1118.0F, sturdy.method_6032());
    }

    // Weak has only 20 health against a 441 hit.
    assertFalse(weak.method_5805());
    assertEquals(2.7, sturdy.method_18798().field_1352, 1.0E-9);
    // The rider overlaps the boat but rides it.
    assertEquals(20.0F, rider.method_6032());
    assertEquals(20.0F, spectator.method_6032());
    assertEquals(20.0F, invulnerable.method_6032());
  }

  @Test
  void boatsAtTheThresholdOrOutsideServerWorldsHurtNothing() {
    for (class_1937 world : List.of(new class_3218(), new class_1937())) {
      // The server boat moves at the 0.01 threshold, which the first test maps to 0 damage; the
      // plain world's boat moves at 0.5, which deals 441 in a server world.
      new class_10255(world, 0.0, 0.0, 0.0).method_5762(world instanceof class_3218 ? 0.01 : 0.5, 0.0, 0.0);
      class_1309 target = new class_1309(world, 1.0, 0.0, 0.0, 20.0F);
      world.tick();
      assertEquals(20.0F, target.method_6032());
    }
  }
}
