/*
 * Defines an item extending class_1753 that fires a straight damaging beam instead of arrows. Use
 * starts as soon as the item is used; on release, method_7840 turns elapsed ticks into a 0–1
 * charge through getPullProgress, and a charge below 0.2 does nothing. Where method_8608() is
 * false, fireSonicBoom scales damage, range, knockback, particles and sound by that charge, stops
 * the beam at the first block hit, and strikes living entities within 2 blocks of the beam; a
 * cooldown scaled by the same charge follows. The other overrides supply the styled name, a
 * two-level tooltip and fixed use values.
 */
package net.selrenor.tutorialmod.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_437;

public class ShriekerBowItem extends class_1753 {
    /**
     * Returned as the full use time, so the charge is this value minus the ticks left when use
     * stops.
     */
    private static final int MAX_USE_TIME = 72000;
    private static final float MAX_DAMAGE = 20.0f; // 10 hearts
    private static final float MIN_DAMAGE = 5.0f;  // 2.5 hearts
    /**
     * Range at full charge; shorter charges shrink it linearly, so 0.5 progress reaches 25 blocks.
     */
    private static final double MAX_RANGE = 50.0;

    public ShriekerBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The name is four appended text pieces, each with its own formatting, so decorations and
        // words can be restyled independently.
        return class_2561.method_43470("◈ ").method_27692(class_124.field_1062)
                .method_10852(class_2561.method_43470("Shrieker's ")
                        .method_27695(class_124.field_1062, class_124.field_1067))
                .method_10852(class_2561.method_43470("Bow")
                        .method_27695(class_124.field_1075, class_124.field_1067))
                .method_10852(class_2561.method_43470(" ◈").method_27692(class_124.field_1062));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Custom header
        tooltip.add(class_2561.method_43470("⚔ Deep Dark Weapon ⚔")
                .method_27695(class_124.field_1062, class_124.field_1067));
        tooltip.add(class_2561.method_43470(""));

        // The detail branch depends on the static method_25442() check, which the comment below
        // ties to Shift; the other branch shows a short summary and a prompt.
        if (class_437.method_25442()) {
            // Shift is held - show detailed info
            tooltip.add(class_2561.method_43470("Special Ability:")
                    .method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470(" 〰 Sonic Boom Attack").method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("   Fires Warden's sonic blast").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   Does NOT require arrows").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(""));

            // Charge damage section
            tooltip.add(class_2561.method_43470("Charge Mechanics:")
                    .method_27695(class_124.field_1065, class_124.field_1073));
            // These figures are literal text, not read from MIN_DAMAGE, MAX_DAMAGE or MAX_RANGE,
            // so changing a constant means editing this text too.
            tooltip.add(class_2561.method_43470(" • Min Damage: 2.5 hearts").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(" • Max Damage: 10 hearts").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(" • Range: Up to 50 blocks").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(" • Bypasses armor").method_27692(class_124.field_1064));
            tooltip.add(class_2561.method_43470(""));

            // Lore
            tooltip.add(class_2561.method_43470("Lore:")
                    .method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470("Crafted from sculk sensors,")
                    .method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43470("this bow channels the primal")
                    .method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43470("fury of the Deep Dark.")
                    .method_27695(class_124.field_1080, class_124.field_1056));
        } else {
            // Show main ability even before pressing shift
            tooltip.add(class_2561.method_43470("Fires Sonic Boom (No arrows needed)")
                    .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("Longer charge = More damage").method_27692(class_124.field_1075));
            tooltip.add(class_2561.method_43470(""));
            tooltip.add(class_2561.method_43470("Press ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470("SHIFT").method_27692(class_124.field_1054))
                    .method_10852(class_2561.method_43470(" for details").method_27692(class_124.field_1063)));
        }

        // The base entries are added last, so they appear below every custom line.
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Use begins right away for the given hand and the stack is returned with no ammunition
        // check, which is what lets the beam fire with no arrows.
        class_1799 itemStack = user.method_5998(hand);
        user.method_6019(hand);
        return class_1271.method_22428(itemStack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Only players can fire; any other user ends use with no effect.
        if (!(user instanceof class_1657 player)) {
            return;
        }

        // Because method_7881 always returns 72000, releasing with 71990 ticks remaining gives a
        // charge time of 10.
        int chargeTime = this.method_7881(stack, user) - remainingUseTicks;
        float pullProgress = getPullProgress(chargeTime);

        // Given getPullProgress, 5 ticks gives 0.1875 and is ignored, while 6 ticks gives 0.23 and
        // fires, so at least 6 ticks of charge are needed.
        if (pullProgress < 0.2F) {
            return;
        }

        // Firing runs only where method_8608() is false, which fireSonicBoom relies on for its
        // cast.
        if (!world.method_8608()) {
            fireSonicBoom(world, player, pullProgress);

            // Apply cooldown
            int cooldown = (int)(20 * pullProgress);
            // The cooldown truncates 20 times the charge: full charge gives 20 ticks, a 6-tick
            // charge (0.23) gives 4.
            player.method_7357().method_7906(this, cooldown);

            // No arrows are consumed; the item takes zero durability damage
            if (!player.method_31549().field_7477) {
                stack.method_7970(0, player, class_1309.method_56079(user.method_6058()));
            }
        }
    }

    private void fireSonicBoom(class_1937 world, class_1657 player, float pullProgress) {
        // The cast is valid only because the sole caller runs this where method_8608() is false.
        class_3218 serverWorld = (class_3218) world;
        // Damage rises linearly with charge: 0.23 gives 5 + 15 × 0.23 = 8.45, and 1.0 gives 20.
        float damage = MIN_DAMAGE + (MAX_DAMAGE - MIN_DAMAGE) * pullProgress;
        double range = MAX_RANGE * pullProgress;

        // Get player's look direction
        class_243 startPos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0F);
        // The unobstructed end point lies range blocks along the look direction from the eye
        // position.
        class_243 endPos = startPos.method_1019(lookVec.method_1021(range));

        // Raytrace for blocks
        class_3965 blockHit = world.method_17742(new class_3959(
                startPos, endPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                player
        ));

        // When the ray hits a block, the beam ends there, so nothing behind a wall is hit and
        // particles stop at the wall.
        class_243 actualEndPos = blockHit.method_17783() != class_239.class_240.field_1333 ?
                blockHit.method_17784() : endPos;

        // Find all entities in the beam path
        class_238 searchBox = new class_238(startPos, actualEndPos).method_1014(2.0);
        // The search box is the box spanning both beam ends, grown by 2.0 on each side, and
        // excludes the shooter and entities failing method_5805().
        List<class_1309> entities = world.method_8390(
                class_1309.class,
                searchBox,
                entity -> entity != player && entity.method_5805()
        );

        // Check each entity for intersection with the beam
        for (class_1309 target : entities) {
            // Distance is measured from the target's mid-height point, not its feet.
            class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2, 0);
            double distanceToLine = distanceToLine(startPos, actualEndPos, targetPos);

            // The 2.0 width matches the 2.0 growth of the search box, so the box holds every point
            // within beam width of the segment.
            if (distanceToLine < 2.0) { // Within beam width
                // Deal player attack damage
                target.method_5643(player.method_48923().method_48821(player), damage);

                // Apply knockback
                class_243 knockback = lookVec.method_1021(pullProgress * 0.5);
                // Knockback adds to current velocity along the look direction, up to 0.5 per axis
                // length at full charge.
                target.method_18799(target.method_18798().method_1019(knockback));
                target.field_6037 = true;
            }
        }

        // Spawn particle effects
        spawnSonicBoomEffects(serverWorld, startPos, actualEndPos, pullProgress);

        // Play sound effect
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_38830, class_3419.field_15248,
                1.0F + pullProgress * 0.5F, 0.8F + pullProgress * 0.4F);
    }

    private void spawnSonicBoomEffects(class_3218 world, class_243 start, class_243 end, float pullProgress) {
        // Particles are laid out along the segment by fraction i / particleCount, so the last one
        // falls just short of the end point.
        class_243 direction = end.method_1020(start).method_1029();
        double distance = start.method_1022(end);
        // Full charge gives 20 + 80 = 100 steps; a 0.23 charge gives 38.
        int particleCount = (int)(20 + 80 * pullProgress);
        float particleSize = 0.5F + pullProgress * 0.5F;

        for (int i = 0; i < particleCount; i++) {
            double progress = (double) i / particleCount;
            class_243 particlePos = start.method_1019(direction.method_1021(distance * progress));

            // Core sonic boom particles
            for (int j = 0; j < 3; j++) {
                // Each offset is uniform within ±0.15 × particleSize, so the cloud widens from
                // ±0.075 at no charge to ±0.15 at full charge.
                double offsetX = (Math.random() - 0.5) * 0.3 * particleSize;
                double offsetY = (Math.random() - 0.5) * 0.3 * particleSize;
                double offsetZ = (Math.random() - 0.5) * 0.3 * particleSize;

                world.method_14199(
                        class_2398.field_38908,
                        particlePos.field_1352 + offsetX,
                        particlePos.field_1351 + offsetY,
                        particlePos.field_1350 + offsetZ,
                        1, 0, 0, 0, 0
                );
            }

            // Additional particles, more likely at higher charges
            if (Math.random() < pullProgress) {
                world.method_14199(
                        class_2398.field_38002,
                        particlePos.field_1352,
                        particlePos.field_1351,
                        particlePos.field_1350,
                        1, 0.1, 0.1, 0.1, 0.02
                );
            }

            // Trail particles every fifth step
            if (i % 5 == 0) {
                world.method_14199(
                        class_2398.field_38004,
                        particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                        1, 0, 0, 0, 0
                );
            }
        }
    }

    private double distanceToLine(class_243 lineStart, class_243 lineEnd, class_243 point) {
        class_243 line = lineEnd.method_1020(lineStart);
        class_243 pointToStart = point.method_1020(lineStart);

        double lineLengthSquared = line.method_1027();
        // A zero-length segment collapses to its start point, which also avoids dividing by zero
        // below.
        if (lineLengthSquared == 0) {
            return pointToStart.method_1033();
        }

        // t is the projection fraction clamped to 0–1, so points beyond either end measure to that
        // end, making this a distance to the segment rather than the infinite line.
        double t = Math.max(0, Math.min(1, pointToStart.method_1026(line) / lineLengthSquared));
        class_243 projection = lineStart.method_1019(line.method_1021(t));

        return point.method_1022(projection);
    }

    public static float getPullProgress(int useTicks) {
        // At 10 ticks progress is 0.5, giving (0.25 + 1.0) / 3 = 0.4167; at 20 ticks it reaches (1
        // + 2) / 3 = 1.0, and more ticks clamp to 1.0.
        float progress = useTicks / 20.0F;
        progress = (progress * progress + progress * 2.0F) / 3.0F;
        if (progress > 1.0F) {
            progress = 1.0F;
        }
        return progress;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Constant for every stack and user, so charge time in method_7840 depends only on
        // remainingUseTicks.
        return MAX_USE_TIME;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7837() {
        return 1;
    }
}
