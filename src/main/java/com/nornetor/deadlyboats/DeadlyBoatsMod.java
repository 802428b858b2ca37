package com.nornetor.deadlyboats;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeadlyBoatsMod implements ModInitializer {
  public static final String MOD_ID = "deadlyboats";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  public static final double DAMAGE_SPEED_THRESHOLD = 0.01;
  public static final double DAMAGE_MULTIPLIER = 900.0;
  public static final double KNOCKBACK_MULTIPLIER = 4.5;
  public static final int HIT_COOLDOWN_TICKS = 6;

  @Override
  public void onInitialize() {
    LOGGER.info("Deadly Boats is active.");
  }

  /**
   * Converts collision speed in blocks per tick into Minecraft damage.
   *
   * @param speedBlocksPerTick the horizontal boat speed for one server tick
   * @return the impact damage, clamped between 40 and 1000
   */
  public static float calculateImpactDamage(double speedBlocksPerTick) {
    // At or below 0.01 blocks per tick no damage is dealt, so slow drifting never hurts anything.
    if (speedBlocksPerTick <= DAMAGE_SPEED_THRESHOLD) {
      return 0.0F;
    }

    // Example: 0.05 gives 36, raised to 40; 0.5 gives 441; anything above about 1.12 is capped at
    // 1000.
    return (float)Math.max(
      40.0,
      Math.min(1000.0, (speedBlocksPerTick - DAMAGE_SPEED_THRESHOLD) * DAMAGE_MULTIPLIER)
    );
  }
}
