/*
 * Checks the three weapons' display names and tooltips, with the shift key simulated through the
 * static class_437.shiftDown. Without shift, each tooltip offers a hint line; with shift, it holds
 * a lore section and the item's ability details.
 */
package net.selrenor.tutorialmod.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.selrenor.tutorialmod.item.ModItems;
import org.junit.jupiter.api.Test;

class WeaponTextTest {

    private static List<String> tooltip(class_1792 item, boolean shift) {
        List<class_2561> lines = new ArrayList<>();
        // shiftDown is static, so the finally puts it back to false even if building the tooltip
        // throws, and later tests see the key released.
        class_437.shiftDown = shift;
        try {
            // The tooltip context and tooltip type are passed as null.
            item.method_7851(new class_1799(item, 1), null, lines, null);
        } finally {
            class_437.shiftDown = false;
        }
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void namesAndTooltipsWithAndWithoutShift() {
        List<class_1792> weapons = List.of(ModItems.ROTTEN_SWORD, ModItems.SHRIEKERS_BOW, ModItems.VOIDBREAKER);
        assertEquals(List.of("☠ Rotten Sword ☠", "◈ Shrieker's Bow ◈", "◆ Voidbreaker ◆"),
                weapons.stream().map(w -> w.method_7864(new class_1799(w, 1)).getString()).toList());
        for (class_1792 weapon : weapons) {
            assertTrue(tooltip(weapon, false).contains("Press SHIFT for details"));
            assertTrue(tooltip(weapon, true).contains("Lore:"));
        }
        assertTrue(tooltip(ModItems.ROTTEN_SWORD, true).containsAll(List.of(
                "   Strength level = Hunger level + 1", " ☠ Wither VII (5s)", " ❂ Slowness IV (5s)")));
        // The bow's collapsed tooltip must equal these six lines exactly, blank lines included,
        // while the other checks only look for lines it contains.
        assertEquals(List.of("⚔ Deep Dark Weapon ⚔", "", "Fires Sonic Boom (No arrows needed)", "Longer charge = More damage", "", "Press SHIFT for details"),
                tooltip(ModItems.SHRIEKERS_BOW, false));
        assertTrue(tooltip(ModItems.VOIDBREAKER, true).contains("   Consumes 1 Ender Pearl per dash"));
    }
}
