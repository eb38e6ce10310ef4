/*
 * Implements an item that, when used, launches its holder along their look direction. Each launch
 * costs one ender pearl, and a player gets at most two charges, tracked per UUID in two static
 * maps that all instances share. method_7836 spends a charge and stores a reset tick. method_7888
 * clears the count once the world time passes that tick, so charges come back only through it.
 * method_7873 adds hit particles and, when the attacker's field_6017 is above 1.5, a damaging area
 * burst through spawnDragonBreathArea. Counts, cooldowns and effects change only when
 * method_8608() is false.
 */
package net.selrenor.tutorialmod.item.custom;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.minecraft.class_9362;

public class VoidbreakerMaceItem extends class_9362 {

    /**
     * Charges used so far per player UUID, from 0 to MAX_DASHES; a missing entry reads as 0
     * through getOrDefault. Entries are reset to 0 but never removed.
     */
    private static final HashMap<UUID, Integer> playerDashCounts = new HashMap<>();
    /**
     * World tick after which method_7888 zeroes that player's count; the entry is removed when the
     * reset fires, so a count with no stored tick never clears.
     */
    private static final HashMap<UUID, Long> playerDashResetTime = new HashMap<>();

    private static final int MAX_DASHES = 2;
    /**
     * Also the tick offset stored as the reset time once both charges are spent, so a full
     * depletion comes back after 100 ticks.
     */
    private static final int COOLDOWN_AFTER_DASHES = 100; // 100 ticks = 5 seconds
    /**
     * Reset offset used after a dash that still leaves a charge, so a single used charge returns
     * 200 ticks after the last dash.
     */
    private static final int DASH_RESET_TIME = 200; // Reset after 10 seconds of inactivity

    public VoidbreakerMaceItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Built from three styled literals: the two outer diamonds share one format and the middle
        // word gets two formats.
        return class_2561.method_43470("◆ ")
                .method_27692(class_124.field_1064)
                .method_10852(
                        class_2561.method_43470("Voidbreaker")
                                .method_27695(class_124.field_1064, class_124.field_1067)
                )
                .method_10852(
                        class_2561.method_43470(" ◆")
                                .method_27692(class_124.field_1064)
                );
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("⚔ End Weapon ⚔")
                .method_27695(class_124.field_1064, class_124.field_1067));
        tooltip.add(class_2561.method_43470(""));

        // When Shift is held, the full description is shown. Otherwise the short version is
        // shown with a prompt to press SHIFT.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43470("Active Ability:").method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470(" ⟡ Void Dash").method_27692(class_124.field_1064));
            tooltip.add(class_2561.method_43470("   Right-Click to dash forward").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   Launch yourself into the air").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   2 charges, no cooldown between").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   5 second cooldown after using both").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   Perfect for smash attacks!").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   Consumes 1 Ender Pearl per dash").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(""));

            tooltip.add(class_2561.method_43470("Passive Ability:").method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470(" 🐉 Dragon's Wrath").method_27692(class_124.field_1076));
            tooltip.add(class_2561.method_43470("   Smash attacks spawn Dragon Breath").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   Deals magic damage in area").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   Higher falls = Larger area").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(""));

            tooltip.add(class_2561.method_43470("Mace Mechanics:").method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470(" • Fall damage scales with height").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(" • Negates fall damage on hit").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(" • Knockback on smash attack").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(""));

            tooltip.add(class_2561.method_43470("Lore:").method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470("Forged from the void itself,").method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43470("this mace bends space and").method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43470("channels the dragon's breath.").method_27695(class_124.field_1080, class_124.field_1056));
        } else {
            tooltip.add(class_2561.method_43470("Right-Click: Void Dash (2 charges)").method_27692(class_124.field_1064));
            tooltip.add(class_2561.method_43470("No cooldown between dashes").method_27692(class_124.field_1075));
            tooltip.add(class_2561.method_43470("Smash Attack: Dragon Breath AoE").method_27692(class_124.field_1076));
            tooltip.add(class_2561.method_43470(""));
            tooltip.add(
                    class_2561.method_43470("Press ").method_27692(class_124.field_1063)
                            .method_10852(class_2561.method_43470("SHIFT").method_27692(class_124.field_1054))
                            .method_10852(class_2561.method_43470(" for details").method_27692(class_124.field_1063))
            );
        }

        // The superclass lines are added after the custom ones, so they appear below them.
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Only player entities count, and only when method_8608() is false, the same branch in
        // which method_7836 writes the maps.
        if (entity instanceof class_1657 player && !world.method_8608()) {
            UUID playerId = player.method_5667();
            long currentTime = world.method_8510();

            // Reset dash count if enough time has passed
            Long resetTime = playerDashResetTime.get(playerId);
            // The comparison is strict: with a stored tick of 1200, the count first resets at tick
            // 1201.
            if (resetTime != null && currentTime > resetTime) {
                playerDashCounts.put(playerId, 0);
                playerDashResetTime.remove(playerId);
            }
        }

        // Runs for every entity, whether or not the reset branch ran.
        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // This same stack is wrapped in every result the method returns.
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            UUID playerId = player.method_5667();
            long currentTime = world.method_8510();

            // Check dash count
            int dashCount = playerDashCounts.getOrDefault(playerId, 0);

            // Check if player is on cooldown
            if (dashCount >= MAX_DASHES) {
                // Reached when both charges are spent and method_7888 has not yet cleared them; no
                // pearl is taken and nothing moves.
                player.method_7353(
                        class_2561.method_43470("⚠ No dash charges! Recharging...")
                                .method_27692(class_124.field_1061),
                        true
                );
                // Failure paths return method_22431, while a dash or the other side of the
                // method_8608 check returns method_22427.
                return class_1271.method_22431(stack);
            }

            // Try to use Ender Pearl
            class_1799 enderPearlStack = null;

            // Scans slots from index 0 and stops at the first matching stack, so only one stack is
            // ever reduced.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 invStack = player.method_31548().method_5438(i);
                if (invStack.method_31574(class_1802.field_8634)) {
                    enderPearlStack = invStack;
                    break;
                }
            }

            // Checked before the count changes, so lacking a pearl costs no charge.
            if (enderPearlStack == null) {
                player.method_7353(
                        class_2561.method_43470("⚠ Need Ender Pearl to dash!")
                                .method_27692(class_124.field_1064),
                        true
                );
                return class_1271.method_22431(stack);
            }

            // Consume Ender Pearl
            if (!player.method_31549().field_7477) {
                // When field_7477 is set, the pearl is kept but the dash and the charge use still
                // go ahead.
                enderPearlStack.method_7934(1);
            }

            class_3218 serverWorld = (class_3218) world;
            class_243 lookVec = player.method_5828(1.0f);

            // Apply dash with upward boost (Ender Pearl style)
            double horizontalBoost = 1.5;
            double verticalBoost = 1.2; // Natural Ender Pearl-like upward launch

            // Extra upward boost based on where player is looking
            if (lookVec.field_1351 > 0) {
                // Only an upward look raises the vertical boost: y = 0.5 gives 1.7, and y = 1
                // gives 2.2.
                verticalBoost += lookVec.field_1351 * 1.0; // Up to 2.2 when looking straight up
            }

            // Horizontal parts are the look x and z times 1.5. Vertical is the larger of y·boost
            // and 0.8·boost, which is never below 0.96. Looking level gives max(0, 0.96) = 0.96;
            // looking straight down gives max(-1.2, 0.96) = 0.96; looking straight up gives
            // max(2.2, 1.76) = 2.2.
            class_243 dashVelocity = new class_243(
                    lookVec.field_1352 * horizontalBoost,
                    Math.max(lookVec.field_1351 * verticalBoost, verticalBoost * 0.8),
                    lookVec.field_1350 * horizontalBoost
            );

            // Sets the velocity outright rather than adding to the current motion.
            player.method_18799(dashVelocity);
            player.field_6037 = true; // Sync the new velocity to the client

            // Update dash count
            dashCount++;
            // Stored only after the pearl check passed, so each counted charge matches one dash.
            playerDashCounts.put(playerId, dashCount);

            // Check if moving to cooldown
            if (dashCount >= MAX_DASHES) {
                // Example: a second dash at tick 1050 puts a 100-tick cooldown on this item and
                // stores reset tick 1150, so method_7888 restores both charges from tick 1151.
                player.method_7357().method_7906(this, COOLDOWN_AFTER_DASHES);
                playerDashResetTime.put(playerId, currentTime + COOLDOWN_AFTER_DASHES);

                player.method_7353(
                        class_2561.method_43470("⚡ All charges used! Recharging...")
                                .method_27692(class_124.field_1061),
                        true
                );
            } else {
                // Set reset time for remaining dashes
                playerDashResetTime.put(playerId, currentTime + DASH_RESET_TIME);

                // With MAX_DASHES at 2, this branch is reached only when dashCount is 1, so the
                // message always reports 1 charge.
                int remainingCharges = MAX_DASHES - dashCount;
                player.method_7353(
                        class_2561.method_43470("⚡ " + remainingCharges + " dash charge remaining!")
                                .method_27692(class_124.field_1075),
                        true
                );
            }

            // Void dash particles
            class_243 playerPos = player.method_19538();
            // The burst is centred on the position read here, after the velocity was set.
            spawnDashParticles(serverWorld, playerPos);

            // Create dash trail
            for (int i = 0; i < 15; i++) {
                double progress = i / 15.0;
                // Trail points lie along the dash velocity, scaled from 0 to about 1.87 times it:
                // i = 7 gives 7/15·2 ≈ 0.93 times dashVelocity past the player, all raised by 1.0
                // when spawned.
                class_243 trailPos = playerPos.method_1019(dashVelocity.method_1021(progress * 2.0));

                serverWorld.method_14199(
                        class_2398.field_11214,
                        trailPos.field_1352, trailPos.field_1351 + 1.0, trailPos.field_1350,
                        3, 0.2, 0.2, 0.2, 0.1
                );

                serverWorld.method_14199(
                        class_2398.field_11207,
                        trailPos.field_1352, trailPos.field_1351 + 1.0, trailPos.field_1350,
                        1, 0.1, 0.1, 0.1, 0.05
                );
            }

            // Sounds
            world.method_43128(null,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, class_3419.field_15248, 1.0F, 1.5F);
            world.method_43128(null,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14550, class_3419.field_15248, 0.5F, 1.8F);

            // Both this and the final return give method_22427; the other side of the check
            // changes no state and spawns nothing.
            return class_1271.method_22427(stack);
        }

        return class_1271.method_22427(stack);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Breath, particles and the status effect apply only to player attackers, and only when
        // method_8608() is false.
        if (attacker instanceof class_1657 player && !attacker.method_37908().method_8608()) {
            // The burst needs field_6017 above 1.5; that value also sets the radius, particle
            // count and damage in spawnDragonBreathArea.
            class_3218 world = (class_3218) attacker.method_37908();

            // Check if player is falling (smash attack)
            if (player.field_6017 > 1.5f) {
                // Spawn damaging dragon breath in area
                spawnDragonBreathArea(world, player, target.method_19538(), player.field_6017);
            }

            // Target hit effect
            class_243 targetPos = target.method_19538();
            // 30 particles are scattered in a box 1 wide, 1 deep and 2 tall, starting at the
            // target's position.
            for (int i = 0; i < 30; i++) {
                double offsetX = (Math.random() - 0.5) * 1.0;
                double offsetY = Math.random() * 2.0;
                double offsetZ = (Math.random() - 0.5) * 1.0;

                world.method_14199(
                        class_2398.field_11214,
                        targetPos.field_1352 + offsetX,
                        targetPos.field_1351 + offsetY,
                        targetPos.field_1350 + offsetZ,
                        1, 0, 0, 0, 0.5
                );
            }

            // Applied on every player hit, smash or not, for 20 ticks at amplifier 0; a smash hit
            // target within radius also gets amplifier 1 from spawnDragonBreathArea.
            target.method_6092(new class_1293(class_1294.field_5902, 20, 0));
        }

        // The superclass result is returned whatever branch ran above.
        return super.method_7873(stack, target, attacker);
    }

    /**
     * The radius is 2 + 0.3·fall, capped at 8, so a fall of 10 gives 5 and the cap is reached at
     * 20. The method spawns (int)(fall·10) ground particles inside that radius, then damages and
     * affects each matching living entity within it. With fall 1.6, the least that passes the
     * caller's check, it gives 16 particles, a radius of 2.48 and 5.8 damage.
     */
    private void spawnDragonBreathArea(class_3218 world, class_1657 player, class_243 impactPos, float fallDistance) {
        // Scale area effect based on fall height
        float radius = Math.min(2.0f + (fallDistance * 0.3f), 8.0f);
        int duration = Math.min(60 + (int)(fallDistance * 5), 200); // 3-10 seconds

        // Create dragon breath particles
        for (int i = 0; i < (int)(fallDistance * 10); i++) {
            double angle = (Math.random() * Math.PI * 2);
            // The distance is uniform in radius, not in area, so particles gather toward the
            // centre.
            double distance = Math.random() * radius;
            double offsetX = Math.cos(angle) * distance;
            double offsetZ = Math.sin(angle) * distance;

            world.method_14199(
                    class_2398.field_11216,
                    impactPos.field_1352 + offsetX,
                    impactPos.field_1351 + 0.1,
                    impactPos.field_1350 + offsetZ,
                    1, 0, 0, 0, 0.02
            );

            // Add some portal particles for extra impact
            if (Math.random() < 0.3) {
                // About 30% of the ground points also get a particle.
                world.method_14199(
                        class_2398.field_11214,
                        impactPos.field_1352 + offsetX,
                        impactPos.field_1351 + 0.1,
                        impactPos.field_1350 + offsetZ,
                        1, 0, 0.5, 0, 0.5
                );
            }
        }

        // Play dragon breath sound
        world.method_43128(null,
                impactPos.field_1352, impactPos.field_1351, impactPos.field_1350,
                class_3417.field_14671, class_3419.field_15248, 1.0F, 1.2F);

        // Damage entities in area
        class_238 searchBox = new class_238(
                impactPos.method_1023(radius, 2.0, radius),
                impactPos.method_1031(radius, 2.0, radius)
        );

        // The box spans radius on both horizontal axes and 2 vertically. The predicate drops the
        // attacker and any entity whose method_5805() is false, which includes the struck target
        // if that check is false for it.
        List<class_1309> nearbyEntities = world.method_8390(
                class_1309.class,
                searchBox,
                entity -> entity != player && entity.method_5805()
        );

        for (class_1309 target : nearbyEntities) {
            double distance = target.method_19538().method_1022(impactPos);

            // Drops box corners outside the circle. The distance is 3D, so height above the impact
            // point also counts against the radius.
            if (distance <= radius) {
                // Damage based on fall distance
                float damage = 5.0f + (fallDistance * 0.5f);
                // Example: a fall of 10 deals 5 + 5 = 10 through the source from method_48831, the
                // same amount for every entity in range whatever its distance.
                target.method_5643(player.method_48923().method_48831(), damage);

                // Apply effects
                target.method_6092(new class_1293(class_1294.field_5920, 100, 1)); // Wither
                target.method_6092(new class_1293(class_1294.field_5902, 20, 1)); // Levitation
            }
        }
    }

    /**
     * Draws three particle groups at pos, all raised by 1.0: an outward sphere of 60, 30 spread in
     * a 2-wide box, and 20 whose deltas point back toward the centre.
     */
    private void spawnDashParticles(class_3218 world, class_243 pos) {
        // Void explosion
        for (int i = 0; i < 60; i++) {
            double angle = Math.random() * Math.PI * 2;
            double pitch = Math.random() * Math.PI;
            double speed = 0.3 + Math.random() * 0.5;

            // Spherical to Cartesian coordinates: pitch 0 points straight up and π straight down,
            // and speed runs from 0.3 to 0.8.
            double velX = Math.sin(pitch) * Math.cos(angle) * speed;
            double velY = Math.cos(pitch) * speed;
            double velZ = Math.sin(pitch) * Math.sin(angle) * speed;

            world.method_14199(
                    class_2398.field_11214,
                    pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                    1, velX, velY, velZ, 0.2
            );
        }

        // End particles
        for (int i = 0; i < 30; i++) {
            double offsetX = (Math.random() - 0.5) * 2.0;
            double offsetY = Math.random() * 2.0;
            double offsetZ = (Math.random() - 0.5) * 2.0;

            world.method_14199(
                    class_2398.field_11207,
                    pos.field_1352 + offsetX,
                    pos.field_1351 + 1.0 + offsetY,
                    pos.field_1350 + offsetZ,
                    1, 0, 0.1, 0, 0.15
            );
        }

        // Inward-drifting wisps
        for (int i = 0; i < 20; i++) {
            double offsetX = (Math.random() - 0.5) * 1.5;
            double offsetY = Math.random() * 1.5;
            double offsetZ = (Math.random() - 0.5) * 1.5;

            // Each delta is the negated offset times 0.1, so it points from the particle back
            // toward pos.
            world.method_14199(
                    class_2398.field_23190,
                    pos.field_1352 + offsetX,
                    pos.field_1351 + 1.0 + offsetY,
                    pos.field_1350 + offsetZ,
                    1, -offsetX * 0.1, -offsetY * 0.1, -offsetZ * 0.1, 0.1
            );
        }
    }
}
