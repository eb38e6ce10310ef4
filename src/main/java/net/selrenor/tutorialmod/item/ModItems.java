/*
 * Declares the mod's six items as static constants and registers each under the tutorialmod
 * namespace when the class is first initialized. Calling registerModItems is what triggers that
 * initialization, so the registry entries exist before its item-group listeners are attached. The
 * listeners add the three plain items to one creative group and the three items built from custom
 * classes to another, in declaration order.
 */
package net.selrenor.tutorialmod.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.selrenor.tutorialmod.TutorialMod;
import net.selrenor.tutorialmod.item.custom.ModToolMaterials;
import net.selrenor.tutorialmod.item.custom.RottenSword;
import net.selrenor.tutorialmod.item.custom.ShriekerBowItem;
import net.selrenor.tutorialmod.item.custom.VoidbreakerMaceItem;

public class ModItems {
    public static final class_1792 RESONANT_CORE = registerItem("resonant_core", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WITHERED_HEART = registerItem("withered_heart", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DRAGONS_SINGULARITY = registerItem("dragons_singularity", new class_1792(new class_1792.class_1793()));

    /**
     * Attack damage comes from createAttributeModifiers as 8 plus the material's method_8028
     * value, attack speed is -3.0, and method_7889(1) keeps the stack size at one.
     */
    public static final class_1792 ROTTEN_SWORD = registerItem("rotten_sword",
            new RottenSword(class_1834.field_22033,
                    new class_1792.class_1793().method_7889(1)
                            .method_57348(RottenSword.createAttributeModifiers(class_1834.field_22033, 8, -3.0f))));

    public static final class_1792 SHRIEKERS_BOW = registerItem("shriekers_bow",
            new ShriekerBowItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Reuses RottenSword's modifier builder with the VOID_CRYSTAL material, so only the material's
     * damage bonus differs from the sword's 8 base damage and -3.0 speed.
     */
    public static final class_1792 VOIDBREAKER = registerItem("voidbreaker",
            new VoidbreakerMaceItem(new class_1792.class_1793().method_7889(1)
                    .method_57348(RottenSword.createAttributeModifiers(ModToolMaterials.VOID_CRYSTAL, 8, -3.0f))));

    /**
     * Registers the item under the id tutorialmod:name in the class_7923.field_41178 registry and
     * returns that same instance, so each constant holds the registered object.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tutorialmod", name), item);
    }

    public static void registerModItems() {
        TutorialMod.LOGGER.info("Registering mod items tutorialmod");

        // Each call attaches new listeners, so calling registerModItems a second time would
        // register these additions again.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(RESONANT_CORE);
            entries.method_45421(WITHERED_HEART);
            entries.method_45421(DRAGONS_SINGULARITY);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(ROTTEN_SWORD);
            entries.method_45421(SHRIEKERS_BOW);
            entries.method_45421(VOIDBREAKER);
        });
    }
}
