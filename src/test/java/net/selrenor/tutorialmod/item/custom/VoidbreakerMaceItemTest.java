/*
 * Tests the Voidbreaker mace. Right-click dashes the player forward, using one ender pearl per
 * dash from two charges that come back after a cooldown. Each hit levitates the target, and a hit
 * made after a fall also hurts and curses living entities nearby. The dash helper joins the use
 * result and the last message with a space, so one string checks both. The player and targets stay
 * at y 0, and the player looks along +z by default.
 */
package net.selrenor.tutorialmod.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.selrenor.tutorialmod.item.ModItems;
import org.junit.jupiter.api.Test;

class VoidbreakerMaceItemTest {
    private final class_1792 mace = ModItems.VOIDBREAKER;
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);
    private final class_1799 stack = new class_1799(mace, 1);
    /**
     * All three pearls are one shared stack, so its count shows how many dashes were paid for.
     */
    private final class_1799 pearls = new class_1799(class_1802.field_8634, 3);

    private String dash() {
        player.mainHand = stack;
        String result = mace.method_7836(world, player, class_1268.field_5808).result;
        return result + " " + player.lastMessage.getString();
    }

    private class_1309 target(double x, double z) {
        class_1309 target = new class_1309(world);
        target.method_5814(x, 0, z);
        world.method_8649(target);
        return target;
    }

    private List<Object> effect(class_1309 entity, class_1294 type) {
        class_1293 effect = entity.method_6112(type);
        // Returning null for an absent effect lets assertNull confirm that no Wither was given.
        return effect == null ? null : List.of(effect.method_5578(), effect.method_5584());
    }

    @Test
    void twoDashesUseAPearlEachThenTheCooldownRefusesAThird() {
        player.method_31548().slots[4] = pearls;

        // The first dash sets velocity (0, 0.96 after rounding, 1.5) for look (0, 0, 1), sets
        // field_6037, sends the message as an overlay and takes pearls from 3 to 2.
        assertEquals("SUCCESS ⚡ 1 dash charge remaining!", dash());
        class_243 velocity = player.method_18798();
        assertEquals(List.of(0.0, 0.96, 1.5), List.of(velocity.field_1352, Math.round(velocity.field_1351 * 100) / 100.0, velocity.field_1350));
        assertTrue(player.field_6037);
        assertTrue(player.lastMessageOverlay);
        assertEquals(2, pearls.method_7947());

        // The second dash uses the last charge and starts a 100-tick cooldown. The refused third
        // dash takes no pearl, leaving 1.
        assertEquals("SUCCESS ⚡ All charges used! Recharging...", dash());
        assertEquals(100, player.method_7357().cooldowns.get(mace));
        assertEquals("FAIL ⚠ No dash charges! Recharging...", dash());
        assertEquals(1, pearls.method_7947());
    }

    @Test
    void withoutAPearlTheDashIsRefusedAndNoChargeIsUsed() {
        assertEquals("FAIL ⚠ Need Ender Pearl to dash!", dash());
        player.method_31548().slots[0] = pearls;
        // A dash right after the failed one still reports 1 charge remaining, so the refusal spent
        // no charge.
        assertEquals("SUCCESS ⚡ 1 dash charge remaining!", dash());
    }

    @Test
    void creativeDashKeepsThePearl() {
        player.method_31549().field_7477 = true;
        player.method_31548().slots[0] = pearls;
        assertEquals("SUCCESS ⚡ 1 dash charge remaining!", dash());
        // In creative the dash succeeds and all 3 pearls stay.
        assertEquals(3, pearls.method_7947());
    }

    @Test
    void chargesComeBackOnTheFirstTickAfterTheResetTime() {
        player.method_31548().slots[0] = pearls;
        dash();
        dash();

        // Both dashes happen before world.time is set. An inventory tick at time 100 still leaves
        // no charges, and one at 101 restores them, so the time must pass 100, not merely reach
        // it.
        world.time = 100;
        mace.method_7888(stack, world, player, 0, true);
        assertEquals("FAIL ⚠ No dash charges! Recharging...", dash());

        world.time = 101;
        mace.method_7888(stack, world, player, 0, true);
        assertEquals("SUCCESS ⚡ 1 dash charge remaining!", dash());
    }

    @Test
    void smashSpreadsDragonBreathOnLivingEntitiesWithinTheRadius() {
        // The player gets field_6017 = 10 and is spawned at z -1, one block from the struck
        // target.
        player.field_6017 = 10;
        player.method_5814(0, 0, -1);
        world.method_8649(player);
        class_1309 struck = target(0, 0);
        class_1309 near = target(3, 0);
        // The target at (4, 4) is √32 ≈ 5.66 from the struck one and the target at (3, 0) is 3
        // away, so the radius lies between 3 and 5.66.
        class_1309 outsideRadius = target(4, 4);

        mace.method_7873(stack, struck, player);

        // The nearby target loses 10 as magic damage and gets Wither amplifier 1 for 100 ticks and
        // Levitation amplifier 1 for 20. The struck target also ends at 10, and the player takes
        // nothing.
        assertEquals(10.0F, near.method_6032());
        assertEquals("magic", near.lastDamageSource.name());
        assertEquals(List.of(1, 100), effect(near, class_1294.field_5920));
        assertEquals(List.of(1, 20), effect(near, class_1294.field_5902));
        assertEquals(10.0F, struck.method_6032());
        assertEquals(20.0F, outsideRadius.method_6032());
        assertFalse(outsideRadius.method_6059(class_1294.field_5920));
        assertEquals(20.0F, player.method_6032());
    }

    @Test
    void everyHitLevitatesTheTarget() {
        class_1309 struck = target(0, 0);

        mace.method_7873(stack, struck, player);

        // Without a fall the struck target only gets Levitation amplifier 0 for 20 ticks and keeps
        // all 20 health.
        assertEquals(List.of(0, 20), effect(struck, class_1294.field_5902));
        assertNull(effect(struck, class_1294.field_5920));
        assertEquals(20.0F, struck.method_6032());
    }

    @Test
    void attackDamageIsEightPlusTheVoidCrystalBonus() {
        class_9285 modifiers = (class_9285) mace.components.get(class_9334.ATTRIBUTE_MODIFIERS);
        // 13.0 is 8 plus VOID_CRYSTAL's 5.0F from ModToolMaterials; the second modifier is the
        // -3.0 speed.
        assertEquals(List.of(13.0, -3.0), modifiers.modifiers().stream().map(e -> e.modifier().value()).toList());
    }
}
