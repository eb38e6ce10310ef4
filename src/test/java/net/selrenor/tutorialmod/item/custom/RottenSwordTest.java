/*
 * Tests the Rotten Sword through the game stubs. Right-click fires a wither skull paid for by a
 * skull from the inventory; a hit adds Wither and Slowness; being the selected item swaps Hunger
 * for Strength; and its components and mining check match a sword's. Each test gets a fresh world,
 * player and one-item stack from the fields, so slots, cooldowns and recorded entities and sounds
 * never carry over between tests.
 */
package net.selrenor.tutorialmod.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9424;
import net.selrenor.tutorialmod.item.ModItems;
import org.junit.jupiter.api.Test;

class RottenSwordTest {
    private final class_1792 sword = ModItems.ROTTEN_SWORD;
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);
    private final class_1799 stack = new class_1799(sword, 1);

    /**
     * Puts the stack in the main hand before the use call so the item finds it there; field_5808
     * is the hand that class_1309 maps to mainHand.
     */
    private class_1271<class_1799> rightClick(class_1937 in, class_1657 who) {
        who.mainHand = stack;
        return sword.method_7836(in, who, class_1268.field_5808);
    }

    @Test
    void rightClickTakesOneSkullFromTheLowestSlotAndFiresAWitherSkull() {
        // Skulls sit in slots 9 and 5. After the click, slot 5 drops from 2 to 1 and slot 9 keeps
        // 1, so the lower-index slot pays.
        player.method_31548().slots[9] = new class_1799(class_1802.field_8791, 1);
        player.method_31548().slots[5] = new class_1799(class_1802.field_8791, 2);
        player.lookVec = new class_243(1, 0, 0);

        class_1271<class_1799> result = rightClick(world, player);

        assertEquals("SUCCESS", result.result);
        assertSame(stack, result.value);
        assertEquals(1, player.method_31548().slots[5].method_7947());
        assertEquals(1, player.method_31548().slots[9].method_7947());
        class_1687 skull = (class_1687) world.entities.get(0);
        assertSame(player, skull.owner);
        // With the player at the origin looking along (1, 0, 0), the skull spawns 1.5 ahead at x
        // 1.5 and at y 1.52 after rounding, 0.1 under the default 1.62 eye height of class_1297.
        // Its velocity is the look vector times 1.5.
        assertEquals(List.of(1.5, 1.52, 0.0), List.of(skull.method_23317(), Math.round(skull.method_23318() * 100) / 100.0, skull.method_23321()));
        assertEquals(List.of(1.5, 0.0, 0.0), List.of(skull.method_18798().field_1352, skull.method_18798().field_1351, skull.method_18798().field_1350));
        assertEquals(List.of(class_3417.field_14588), world.sounds);
        // A successful shot leaves a 10-tick cooldown on the sword.
        assertEquals(10, player.method_7357().cooldowns.get(sword));
    }

    @Test
    void rightClickWithoutSkullWarnsAndFailsWithoutCooldown() {
        class_1271<class_1799> result = rightClick(world, player);

        assertEquals("FAIL", result.result);
        // The warning is sent as an overlay message. A failed click starts no cooldown and spawns
        // nothing.
        assertEquals("⚠ Need Wither Skeleton Skull to use this ability!", player.lastMessage.getString());
        assertTrue(player.lastMessageOverlay);
        assertFalse(player.method_7357().method_7904(sword));
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void creativeKeepsTheSkull() {
        // With field_7477 set on the player's abilities, the shot still spawns an entity, but the
        // single skull in slot 0 is not taken.
        player.method_31549().field_7477 = true;
        player.method_31548().slots[0] = new class_1799(class_1802.field_8791, 1);

        assertEquals("SUCCESS", rightClick(world, player).result);
        assertEquals(1, player.method_31548().slots[0].method_7947());
        assertEquals(1, world.entities.size());
    }

    @Test
    void onTheClientRightClickSucceedsAndDoesNothingElse() {
        // The world built with true serves as the client here. Use still returns SUCCESS but takes
        // no skull, spawns nothing and sets no cooldown.
        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = new class_1657(client);
        clientPlayer.method_31548().slots[0] = new class_1799(class_1802.field_8791, 1);

        assertEquals("SUCCESS", rightClick(client, clientPlayer).result);
        assertEquals(1, clientPlayer.method_31548().slots[0].method_7947());
        assertTrue(client.entities.isEmpty());
        assertFalse(clientPlayer.method_7357().method_7904(sword));
    }

    @Test
    void hitWithersAndSlowsTheTargetAndCostsOneDurability() {
        class_1309 target = new class_1309(world);

        // Both hit hooks run before any assertion, so the test does not pin which one applies the
        // effects or the durability loss.
        sword.method_7873(stack, target, player);
        sword.method_59978(stack, target, player);

        class_1293 wither = target.method_6112(class_1294.field_5920);
        class_1293 slowness = target.method_6112(class_1294.field_5909);
        // Amplifier 6 is Wither VII, and 100 ticks is 5 seconds at 20 ticks per second, matching
        // the tooltip text in WeaponTextTest. Slowness amplifier 3 is level IV.
        assertEquals(List.of(6, 100, 3, 100), List.of(wither.method_5578(), wither.method_5584(), slowness.method_5578(), slowness.method_5584()));
        assertEquals(1, stack.method_7919());
    }

    @Test
    void onlyTheSelectedSwordTurnsHungerIntoStrength() {
        player.method_6092(new class_1293(class_1294.field_5903, 600, 1));

        // Slot 3 with selected false leaves Hunger in place and adds no Strength.
        sword.method_7888(stack, world, player, 3, false);
        assertTrue(player.method_6059(class_1294.field_5903));
        assertFalse(player.method_6059(class_1294.field_5910));

        sword.method_7888(stack, world, player, 0, true);
        assertFalse(player.method_6059(class_1294.field_5903));
        class_1293 strength = player.method_6112(class_1294.field_5910);
        // Once the sword is selected, Hunger is removed and Strength gets amplifier 2, one above
        // Hunger's 1, for 300 ticks.
        assertEquals(List.of(2, 300), List.of(strength.method_5578(), strength.method_5584()));
    }

    @Test
    void asAToolItHasNetheriteModifiersItsMiningRulesAndBreaksNoBlockInCreative() {
        assertEquals(1, sword.maxCount);
        // Expects exactly two attribute modifiers, in this order: 12.0 for field_23721 and -3.0
        // for field_23723, each keyed by the ids from class_1792.
        assertEquals(List.of(
                new class_9285.Entry(class_5134.field_23721, new class_1322(class_1792.field_8006, 12.0, class_1322.class_1323.field_6328), class_9274.field_49217),
                new class_9285.Entry(class_5134.field_23723, new class_1322(class_1792.field_8001, -3.0, class_1322.class_1323.field_6328), class_9274.field_49217)),
                ((class_9285) sword.components.get(class_9334.ATTRIBUTE_MODIFIERS)).modifiers());
        // Tool rules: field_10343 mines at 15.0 and counts as correct for drops; blocks in tag
        // field_44469 mine at 1.5, with null leaving drops undecided; other blocks use the default
        // 1.0, and the damage per block is 2.
        assertEquals(new class_9424(List.of(
                new class_9424.class_9425(List.of(class_2246.field_10343), 15.0F, true),
                new class_9424.class_9425(class_3481.field_44469, 1.5F, null)), 1.0F, 2),
                sword.components.get(class_9334.field_50077));

        // Only the world and the player are supplied. The check allows mining normally and refuses
        // it once field_7477 is set.
        assertTrue(sword.method_7885(null, world, null, player));
        player.method_31549().field_7477 = true;
        assertFalse(sword.method_7885(null, world, null, player));
    }
}
