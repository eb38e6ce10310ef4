// Stand-in for Minecraft's Item (plain, not the game's code): its stack size and components, and the hooks the game calls.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps only the stack size and a map of components from its settings, so later settings for one
 * component type replace earlier ones.
 */
public class class_1792 {
    public static final class_2960 field_8006 = class_2960.method_60655("minecraft", "base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60655("minecraft", "base_attack_speed");
    public final int maxCount;
    public final Map<class_9334, Object> components;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        components = settings.components;
    }

    public class_2561 method_7864(class_1799 stack) {
        class_2960 id = class_7923.field_41178.getId(this);
        return class_2561.method_43471("item." + id.namespace() + "." + id.path());
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return new class_1271<>("PASS", player.method_5998(hand));
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return true;
    }

    public int method_7837() {
        return 0;
    }

    public static class class_1793 {
        int maxCount = 64;
        final Map<class_9334, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_57348(class_9285 modifiers) {
            return method_57349(class_9334.ATTRIBUTE_MODIFIERS, modifiers);
        }

        /**
         * Any component is stored as a bare value keyed by its type, with no check that the value
         * fits the type.
         */
        public class_1793 method_57349(class_9334 type, Object value) {
            components.put(type, value);
            return this;
        }
    }

    public interface class_9635 {
    }
}
