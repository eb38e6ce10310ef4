/*
 * Tests the Shrieker's Bow, which charges like a bow without arrows and, on release, fires a
 * sonic-boom beam along the player's look vector. One helper spawns targets at y 0 around the
 * player, who stays at the origin looking along +z by default. Another helper releases the bow
 * after a chosen number of charge ticks. The expected damage, knockback, cooldown and reach all
 * depend on the charge, whose progress curve the last test pins down.
 */
package net.selrenor.tutorialmod.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.selrenor.tutorialmod.item.ModItems;
import org.junit.jupiter.api.Test;

class ShriekerBowItemTest {
    private final ShriekerBowItem bow = (ShriekerBowItem) ModItems.SHRIEKERS_BOW;
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);
    private final class_1799 stack = new class_1799(bow, 1);

    private class_1309 target(double x, double z) {
        class_1309 target = new class_1309(world);
        target.method_5814(x, 0, z);
        world.method_8649(target);
        return target;
    }

    /**
     * Passes the remaining use ticks, max use time minus ticks held: releasing after 10 ticks
     * passes 72000 - 10 = 71990.
     */
    private void releaseAfter(int ticks) {
        bow.method_7840(stack, world, player, bow.method_7881(stack, player) - ticks);
    }

    @Test
    void rightClickStartsChargingWithNoArrows() {
        player.mainHand = stack;
        class_1271<class_1799> result = bow.method_7836(world, player, class_1268.field_5808);

        // A CONSUME result with the same stack, the main hand set active and the field_8953 use
        // action means charging has begun.
        assertEquals("CONSUME", result.result);
        assertSame(stack, result.value);
        assertEquals(class_1268.field_5808, player.method_6058());
        assertEquals(class_1839.field_8953, bow.method_7853(stack));
        assertEquals(72000, bow.method_7881(stack, player));
    }

    @Test
    void releaseBelowAFifthOfThePullDoesNothing() {
        class_1309 onBeam = target(0, 10);

        // Three ticks give a progress of 0.1075. That deals no damage, starts no cooldown and
        // plays no sound.
        releaseAfter(3);

        assertEquals(20.0F, onBeam.method_6032());
        assertFalse(player.method_7357().method_7904(bow));
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    void halfPullHitsEntitiesNearTheBeamWithinItsScaledRange() {
        class_1309 onBeam = target(0, 10);
        class_1309 offBeam = target(2, 10);
        class_1309 behind = target(0, -5);
        class_1309 outOfRange = target(0, 30);
        // Spawning the player as well shows that the beam skips its owner.
        world.method_8649(player);

        releaseAfter(10);

        // At progress 5/12 the beam deals 11.25, leaving 8.75 of 20 health. It pushes the target
        // 0.5 × 5/12 ≈ 0.208 along z and sets field_6037.
        assertEquals(20.0F - 11.25F, onBeam.method_6032(), 1.0E-4);
        assertEquals("sonic_boom", onBeam.lastDamageSource.name());
        assertSame(player, onBeam.lastDamageSource.attacker());
        assertEquals(0.5 * 5 / 12, onBeam.method_18798().field_1350, 1.0E-6);
        assertTrue(onBeam.field_6037);
        // Left untouched: a target 2 blocks off the line, one 5 blocks behind, one 30 blocks
        // ahead, and the player.
        for (class_1309 missed : List.of(offBeam, behind, outOfRange, player)) {
            assertEquals(20.0F, missed.method_6032());
        }
        // The cooldown is 8 ticks at progress 5/12, against 20 ticks at full pull in the next
        // test.
        assertEquals(8, player.method_7357().cooldowns.get(bow));
        assertEquals(List.of(class_3417.field_38830), world.sounds);
        assertFalse(world.particles.isEmpty());
    }

    @Test
    void theBeamStopsAtTheFirstSolidBlock() {
        world.solidBlocks.add(new class_2338(0, 1, 20));
        class_1309 beforeWall = target(0, 15);
        class_1309 behindWall = target(0, 30);

        releaseAfter(20);

        // At full pull the target at z 15 drops to 0 health, while the one at z 30, past the solid
        // block at z 20, keeps all 20.
        assertEquals(0.0F, beforeWall.method_6032());
        assertEquals(20.0F, behindWall.method_6032());
        assertEquals(20, player.method_7357().cooldowns.get(bow));
    }

    @Test
    void pullProgressEasesToFullAtTwentyTicks() {
        // The values match (f*f + 2f) / 3 with f = ticks / 20, capped at 1. For 3 ticks, f = 0.15
        // and (0.0225 + 0.3) / 3 = 0.1075. For 10 ticks, f = 0.5 and 1.25 / 3 = 5/12. At 20 ticks
        // or more the result is 1.
        assertEquals(0.1075F, ShriekerBowItem.getPullProgress(3), 1.0E-6);
        assertEquals(5.0F / 12, ShriekerBowItem.getPullProgress(10), 1.0E-6);
        assertEquals(1.0F, ShriekerBowItem.getPullProgress(20));
        assertEquals(1.0F, ShriekerBowItem.getPullProgress(60));
    }
}
