package com.nornetor.deadlyboats.mixin;

import com.nornetor.deadlyboats.DeadlyBoatsMod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_10255;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10255.class)
abstract class AbstractBoatMixin {
  /** Cooldowns are stored as entity ID to remaining server ticks. */
  @Unique
  private final Map<Integer, Integer> deadlyboats$impactCooldowns = new HashMap<>();

  /**
   * Entities riding the boat at the start of the tick do not count as ramming targets.
   */
  @Unique
  private final Set<Integer> deadlyboats$passengersAtTickStart = new HashSet<>();

  /**
   * Whether the last position fields hold the boat's position from a previous tick.
   */
  @Unique
  private boolean deadlyboats$hasLastPosition;

  @Unique
  private double deadlyboats$lastX;

  @Unique
  private double deadlyboats$lastY;

  @Unique
  private double deadlyboats$lastZ;

  @Inject(method = "method_5773", at = @At("HEAD"))
  private void deadlyboats$beforeTick(CallbackInfo ci) {
    class_10255 boat = (class_10255)(Object)this;
    // The snapshot is taken before the tick runs, so a rider who gets off during this tick is
    // still not hit by it.
    this.deadlyboats$passengersAtTickStart.clear();

    for (class_1297 passenger : boat.method_5685()) {
      this.deadlyboats$passengersAtTickStart.add(passenger.method_5628());
    }

    if (this.deadlyboats$impactCooldowns.isEmpty()) {
      return;
    }

    Iterator<Map.Entry<Integer, Integer>> iterator = this.deadlyboats$impactCooldowns.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry<Integer, Integer> entry = iterator.next();
      // A cooldown of 6 set on one tick skips that target for the next five ticks and lets it be
      // hit again on the sixth.
      int remainingTicks = entry.getValue() - 1;

      if (remainingTicks <= 0) {
        iterator.remove();
      } else {
        entry.setValue(remainingTicks);
      }
    }
  }

  @Inject(method = "method_5773", at = @At("TAIL"))
  private void deadlyboats$damageCollisionTargets(CallbackInfo ci) {
    class_10255 boat = (class_10255)(Object)this;

    // The position is remembered on every exit path, so the next displacement always spans a
    // single tick.
    if (!(boat.method_73183() instanceof class_3218 serverLevel)) {
      deadlyboats$rememberPosition(boat);
      return;
    }

    class_243 movement = deadlyboats$getImpactMovement(boat);
    double speed = movement.method_37267();
    float damage = DeadlyBoatsMod.calculateImpactDamage(speed);

    if (damage <= 0.0F) {
      deadlyboats$rememberPosition(boat);
      return;
    }

    // Sweep the hitbox from the previous position to the current one and widen it with speed.
    double horizontalRange = Math.max(1.25, speed * 8.0);
    // Example: at 0.1 the range is 0.8, raised to the 1.25 floor; at 0.5 it is 4.0.
    class_238 impactBox = deadlyboats$getSweptImpactBox(boat).method_1009(horizontalRange, 1.0, horizontalRange);
    List<class_1297> targets = serverLevel.method_8333(
      boat,
      impactBox,
      entity -> entity instanceof class_1309
    );

    for (class_1297 target : targets) {
      deadlyboats$damageTarget(serverLevel, boat, target, damage, movement);
    }

    deadlyboats$rememberPosition(boat);
  }

  @Unique
  private class_243 deadlyboats$getImpactMovement(class_10255 boat) {
    // On the first tick there is no earlier position, so only the velocity is used, flattened to
    // the horizontal plane.
    if (!this.deadlyboats$hasLastPosition) {
      return boat.method_18798().method_18805(1.0, 0.0, 1.0);
    }

    class_243 displacement = new class_243(
      boat.method_23317() - this.deadlyboats$lastX,
      0.0,
      boat.method_23321() - this.deadlyboats$lastZ
    );
    class_243 velocity = boat.method_18798().method_18805(1.0, 0.0, 1.0);

    // Use whichever horizontal movement is larger: actual displacement or reported velocity.
    return displacement.method_37268() >= velocity.method_37268() ? displacement : velocity;
  }

  @Unique
  private class_238 deadlyboats$getSweptImpactBox(class_10255 boat) {
    class_238 currentBox = boat.method_5829();

    // Without an earlier position the box is not swept.
    if (!this.deadlyboats$hasLastPosition) {
      return currentBox;
    }

    // The current box is shifted back by this tick's displacement on all three axes. The union of
    // the two boxes is then returned.
    class_238 previousBox = currentBox.method_989(
      this.deadlyboats$lastX - boat.method_23317(),
      this.deadlyboats$lastY - boat.method_23318(),
      this.deadlyboats$lastZ - boat.method_23321()
    );

    return new class_238(
      Math.min(currentBox.field_1323, previousBox.field_1323),
      Math.min(currentBox.field_1322, previousBox.field_1322),
      Math.min(currentBox.field_1321, previousBox.field_1321),
      Math.max(currentBox.field_1320, previousBox.field_1320),
      Math.max(currentBox.field_1325, previousBox.field_1325),
      Math.max(currentBox.field_1324, previousBox.field_1324)
    );
  }

  @Unique
  private void deadlyboats$rememberPosition(class_10255 boat) {
    this.deadlyboats$hasLastPosition = true;
    this.deadlyboats$lastX = boat.method_23317();
    this.deadlyboats$lastY = boat.method_23318();
    this.deadlyboats$lastZ = boat.method_23321();
  }

  @Unique
  private void deadlyboats$damageTarget(
    class_3218 serverLevel,
    class_10255 boat,
    class_1297 target,
    float damage,
    class_243 movement
  ) {
    if (!(target instanceof class_1309 livingTarget)) {
      return;
    }

    // Ids are compared because the passenger and cooldown sets store entity ids.
    if (
      this.deadlyboats$passengersAtTickStart.contains(target.method_5628())
        || this.deadlyboats$impactCooldowns.containsKey(target.method_5628())
    ) {
      return;
    }

    if (!livingTarget.method_5805() || livingTarget.method_7325()) {
      return;
    }

    class_1282 damageSource = boat.method_48923().method_48830();
    float healthBeforeHit = livingTarget.method_6032();

    if (healthBeforeHit <= 0.0F) {
      return;
    }

    // Let the game's existing armour and effects decide whether the hit lands.
    boolean hurt = livingTarget.method_64397(serverLevel, damageSource, damage);
    if (!hurt) {
      return;
    }

    // The cooldown starts only after a hit that counted.
    this.deadlyboats$impactCooldowns.put(target.method_5628(), DeadlyBoatsMod.HIT_COOLDOWN_TICKS);

    if (damage >= healthBeforeHit && livingTarget.method_5805()) {
      livingTarget.method_6033(0.0F);
      livingTarget.method_6078(damageSource);

      // This runs only if the target still reports being alive after its health was set to zero.
      if (livingTarget.method_5805()) {
        livingTarget.method_5768(serverLevel);
      }

      return;
    }

    // Example: at 0.5 the push is 2.25 along the movement direction. Scaled by 0.6 this gives 1.35
    // horizontally, plus a fixed 0.12 upward.
    if (movement.method_37268() > 0.0) {
      class_243 knockback = movement
        .method_1029()
        .method_1021(Math.max(0.8, movement.method_37267() * DeadlyBoatsMod.KNOCKBACK_MULTIPLIER));
      livingTarget.method_5762(knockback.field_1352 * 0.6, 0.12, knockback.field_1350 * 0.6);
    }
  }
}
