/*
 * Defines a held weapon item whose behaviour is split across several callbacks. A use action
 * spends one matching inventory item to fire a class_1687 projectile. A held-item tick trades an
 * active hunger effect for a stronger timed effect. A hit handler applies two status effects and a
 * particle ring to the target. The constructor and createAttributeModifiers supply the mining
 * rules and combat attributes, and the name and tooltip methods build styled text. World-changing
 * work sits behind method_8608 checks, and inside those checks the world is cast to class_3218.
 */
package net.selrenor.tutorialmod.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_437;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

public class RottenSword extends class_1831 {

    /**
     * Attaches the custom tool component to the settings before handing them to super, so the
     * mining rules below belong to the item from construction.
     */
    public RottenSword(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings.method_57349(class_9334.field_50077, createToolComponent()));
    }

    /**
     * The single block in class_2246.field_10343 mines at speed 15.0 and blocks in tag field_44469
     * at 1.5; any other block uses the 1.0 default, and each mined block costs 2 durability.
     */
    private static class_9424 createToolComponent() {
        return new class_9424(
                List.of(
                        class_9424.class_9425.method_58431(List.of(class_2246.field_10343), 15.0F),
                        class_9424.class_9425.method_58433(class_3481.field_44469, 1.5F)),
                1.0F, 2);
    }

    /**
     * Static so item settings can be built before any instance exists, as ModItems does. Both
     * modifiers use operation field_6328 and the class_9274.field_49217 slot group. Damage is
     * baseAttackDamage plus the material's method_8028 value, so a material returning 3 with base
     * 8 gives 11. attackSpeed, such as -3.0, is passed through unchanged.
     */
    public static class_9285 createAttributeModifiers(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721,
                        new class_1322(field_8006, baseAttackDamage + material.method_8028(),
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(field_8001, attackSpeed,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57486();
    }

    /**
     * Use handler. On the client it skips every check and answers method_22427 at once. On the
     * server it scans for the ammo item and consumes one unless the player's field_7477 ability
     * flag is set. It then fires the projectile, or shows an overlay warning and answers
     * method_22431 when no ammo was found.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The held stack is fetched first so every return path hands back the same stack.
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            // Check if player has wither skeleton skull in inventory
            class_1799 witherSkullStack = null;

            // Linear scan over every inventory slot index that stops at the first stack matching
            // class_1802.field_8791, so only that stack is decremented even if several exist.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 invStack = player.method_31548().method_5438(i);
                if (invStack.method_31574(class_1802.field_8791)) {
                    witherSkullStack = invStack;
                    break;
                }
            }

            if (witherSkullStack != null) {
                // Consume wither skeleton skull
                if (!player.method_31549().field_7477) {
                    // Skipped when field_7477 is set, so such players fire without losing an item.
                    witherSkullStack.method_7934(1);
                }

                // Launch projectile
                class_243 lookVec = player.method_5828(1.0f);
                class_1687 witherSkull = new class_1687(class_1299.field_6130, world);
                // The spawn point is offset 1.5 blocks along the horizontal look components and
                // sits 0.1 below eye height; for example, looking straight along +X puts it at x +
                // 1.5.
                witherSkull.method_5814(
                    player.method_23317() + lookVec.field_1352 * 1.5,
                    player.method_23320() - 0.1,
                    player.method_23321() + lookVec.field_1350 * 1.5
                );
                // Sets the player as the projectile's owner before it is added to the world.
                witherSkull.method_7432(player);
                // Velocity is the look vector scaled by 1.5 and includes the vertical component
                // that the spawn offset leaves out.
                witherSkull.method_18800(
                    lookVec.field_1352 * 1.5,
                    lookVec.field_1351 * 1.5,
                    lookVec.field_1350 * 1.5
                );
                // Until this call the projectile is only a constructed object and is not part of
                // the world.
                world.method_8649(witherSkull);

                // Play sound
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14588, class_3419.field_15248, 1.0f, 1.0f);

                // Spawn particles
                class_3218 serverWorld = (class_3218) world;
                // Particles gather one block ahead along the look direction and 1.5 to 2.5 above
                // the feet, spread ±0.25 horizontally by the random offsets.
                class_243 playerPos = player.method_19538();

                for (int i = 0; i < 20; i++) {
                    double offsetX = (Math.random() - 0.5) * 0.5;
                    double offsetY = Math.random() * 1.0;
                    double offsetZ = (Math.random() - 0.5) * 0.5;
                    serverWorld.method_14199(class_2398.field_11251,
                        playerPos.field_1352 + lookVec.field_1352 + offsetX,
                        playerPos.field_1351 + 1.5 + offsetY,
                        playerPos.field_1350 + lookVec.field_1350 + offsetZ,
                        1, 0, 0, 0, 0.05);
                }

                // Set cooldown
                player.method_7357().method_7906(this, 10); // 0.5초

                // The cooldown is set only on a successful shot; the no-ammo branch below sets
                // none, so repeated attempts without ammo are not throttled.
                return class_1271.method_22427(stack);
            } else {
                // No wither skull found
                player.method_7353(class_2561.method_43470("⚠ Need Wither Skeleton Skull to use this ability!").method_27692(class_124.field_1061), true);
                return class_1271.method_22431(stack);
            }
        }

        // Reached only on the client, where the ammo check never runs, so the client reports the
        // same result whether or not ammo exists.
        return class_1271.method_22427(stack);
    }

    /**
     * Builds the name from four separately styled text parts. The stack argument is not read, so
     * the result is identical for every stack.
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Styled name framed by skull symbols
        return class_2561.method_43470("☠ ").method_27692(class_124.field_1079)
                .method_10852(class_2561.method_43470("Rotten ").method_27695(class_124.field_1079, class_124.field_1067))
                .method_10852(class_2561.method_43470("Sword").method_27695(class_124.field_1061, class_124.field_1056))
                .method_10852(class_2561.method_43470(" ☠").method_27692(class_124.field_1079));
    }

    /**
     * Adds a header and a blank line, then either the detailed or the compact block depending on
     * method_25442, and finally whatever super appends. The effect text is fixed strings, so it
     * must be edited by hand if the amplifiers or durations in method_7873 or the conversion in
     * method_7888 change. Wither VII and Slowness IV correspond to the zero-based amplifiers 6 and
     * 3.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("⚔ Nether Weapon ⚔").method_27695(class_124.field_1079, class_124.field_1067));
        tooltip.add(class_2561.method_43470(""));

        if (class_437.method_25442()) {
            // Show detailed info when shift is pressed
            tooltip.add(class_2561.method_43470("Passive Ability:").method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470(" ⚡ Hunger Conversion").method_27692(class_124.field_1061));
            tooltip.add(class_2561.method_43470("   Converts Hunger into Strength").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("   Strength level = Hunger level + 1").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(""));
            tooltip.add(class_2561.method_43470("Combat Effects:").method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470(" ☠ Wither VII (5s)").method_27692(class_124.field_1079));
            tooltip.add(class_2561.method_43470(" ❂ Slowness IV (5s)").method_27692(class_124.field_1063));
            tooltip.add(class_2561.method_43470(""));
            tooltip.add(class_2561.method_43470("Lore:").method_27695(class_124.field_1065, class_124.field_1073));
            tooltip.add(class_2561.method_43470("Forged in the depths of the Nether,").method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43470("this blade feeds on suffering").method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43470("and turns weakness into power.").method_27695(class_124.field_1080, class_124.field_1056));
        } else {
            // Show compact info
            tooltip.add(class_2561.method_43470("Converts Hunger into Strength").method_27692(class_124.field_1061));
            tooltip.add(class_2561.method_43470("Inflicts Wither on enemies").method_27692(class_124.field_1079));
            tooltip.add(class_2561.method_43470(""));
            tooltip.add(class_2561.method_43470("Press ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470("SHIFT").method_27692(class_124.field_1054))
                    .method_10852(class_2561.method_43470(" for details").method_27692(class_124.field_1063)));
        }

        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Refuses block breaking whenever method_7337 is true for the miner and allows it for everyone
     * else.
     */
    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return !miner.method_7337();
    }

    /**
     * Runs on every inventory tick but acts only while this stack is selected and held by a
     * class_1657. The hunger effect is removed on the same pass, so the conversion fires once per
     * hunger application rather than on every tick. The effect swap is not behind the method_8608
     * check; only the particles are.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (selected && entity instanceof class_1657 player) {
            // Check hunger level
            class_1293 hungerEffect = player.method_6112(class_1294.field_5903);

            if (hungerEffect != null) {
                int hungerLevel = hungerEffect.method_5578(); // 0-based (Hunger 1 = level 0)

                // Remove hunger effect
                player.method_6016(class_1294.field_5903);

                // Apply Strength based on hunger level
                int strengthLevel = hungerLevel + 1; // Hunger 1 = Strength 2
                // Duration is 100 + strengthLevel * 100 and the amplifier is strengthLevel. For
                // example, Hunger II has level 1, so strengthLevel 2 gives 300 ticks (15 seconds
                // at the 20-per-second rate implied by the 5-second comments) at amplifier 2,
                // which is Strength III.
                player.method_6092(new class_1293(class_1294.field_5910, 100 + (strengthLevel * 100), strengthLevel, false, true, true));

                // Visual effects
                if (!world.method_8608()) {
                    // The cast relies on this branch running only when method_8608 is false.
                    class_3218 serverWorld = (class_3218) world;
                    class_243 playerPos = player.method_19538();

                    // Red particles for conversion effect
                    for (int i = 0; i < 20; i++) {
                        // Red dust spreads ±0.4 horizontally and 0 to 1.8 upward from the feet,
                        // roughly covering the body height.
                        double offsetX = (Math.random() - 0.5) * 0.8;
                        double offsetY = Math.random() * 1.8;
                        double offsetZ = (Math.random() - 0.5) * 0.8;
                        serverWorld.method_14199(
                            new class_2390(class_243.method_24457(0xFF0000).method_46409(), 1.0f),
                            playerPos.field_1352 + offsetX,
                            playerPos.field_1351 + offsetY,
                            playerPos.field_1350 + offsetZ,
                            1, 0, 0, 0, 0.05
                        );
                    }

                    // Wither particles
                    for (int i = 0; i < 10; i++) {
                        double offsetX = (Math.random() - 0.5) * 0.5;
                        double offsetY = Math.random() * 1.5;
                        double offsetZ = (Math.random() - 0.5) * 0.5;
                        // Unlike the red dust, these particles get a 0.1 vertical delta, so they
                        // spread a little upward.
                        serverWorld.method_14199(
                            class_2398.field_22246,
                            playerPos.field_1352 + offsetX,
                            playerPos.field_1351 + offsetY,
                            playerPos.field_1350 + offsetZ,
                            1, 0, 0.1, 0, 0.02
                        );
                    }
                }
            }
        }

        // Super is called on every tick, including ticks where nothing was converted.
        super.method_7888(stack, world, entity, slot, selected);
    }

    /**
     * Hit handler. Effects and particles are applied only when the attacker's world reports
     * method_8608 false, and the result of super is returned unchanged.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!attacker.method_37908().method_8608()) {
            class_3218 world = (class_3218) attacker.method_37908();
            class_243 targetPos = target.method_19538();

            // Apply effects
            target.method_6092(new class_1293(class_1294.field_5920, 100, 6)); // Wither VII for 5 seconds
            target.method_6092(new class_1293(class_1294.field_5909, 100, 3)); // Slowness IV for 5 seconds


            // Spawn circle particles around the target
            for (int i = 0; i < 20; i++) {
                // Angles step by 2π/20 = 18°, placing 20 points on a 1-block circle one block
                // above the target's feet; for example, i = 5 gives 90°, an offset of (0, 1, 1).
                double angle = Math.PI * 2 / 20 * i;
                double radius = 1.0;
                double offsetX = Math.cos(angle) * radius;
                double offsetZ = Math.sin(angle) * radius;
                double offsetY = 1.0;

                // Two particles are spawned per point: the first with speed 0.1, and the dust with
                // 0.001 so it stays on the ring.
                world.method_14199(
                    class_2398.field_11205,
                    targetPos.field_1352 + offsetX,
                    targetPos.field_1351 + offsetY,
                    targetPos.field_1350 + offsetZ,
                    1, 0, 0, 0, 0.1
                );

                // Red dust particles for dark energy
                world.method_14199(
                    new class_2390(class_243.method_24457(9376788).method_46409(), 1.0f),
                    targetPos.field_1352 + offsetX,
                    targetPos.field_1351 + offsetY,
                    targetPos.field_1350 + offsetZ,
                    1, 0, 0, 0, 0.001
                );
            }
        }

        return super.method_7873(stack, target, attacker);
    }

    /**
     * Charges exactly 1 durability per hit against the class_1304.field_6173 slot and does not
     * call super.
     */
    @Override
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Add durability cost
        stack.method_7970(1, attacker, class_1304.field_6173);
    }
}
