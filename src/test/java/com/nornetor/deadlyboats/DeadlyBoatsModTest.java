package com.nornetor.deadlyboats;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DeadlyBoatsModTest {
  @Test
  void impactDamageIsNoneUpToTheThresholdThenClampedFrom40To1000() {
    assertEquals(0.0F, DeadlyBoatsMod.calculateImpactDamage(0.01));
    assertEquals(40.0F, DeadlyBoatsMod.calculateImpactDamage(0.05));
    assertEquals(441.0F, DeadlyBoatsMod.calculateImpactDamage(0.5));
    assertEquals(1000.0F, DeadlyBoatsMod.calculateImpactDamage(2.0));
  }
}
