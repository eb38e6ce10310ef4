// Stand-in for Minecraft's AttributeModifiersComponent (plain, not the game's code): its modifiers, in the order added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds modifiers in order, then freezes them into an unmodifiable list.
 */
public record class_9285(List<Entry> modifiers) {
    public static class_9286 method_57480() {
        return new class_9286();
    }

    public record Entry(class_5134 attribute, class_1322 modifier, class_9274 slot) {
    }

    public static class class_9286 {
        private final List<Entry> modifiers = new ArrayList<>();

        public class_9286 method_57487(class_5134 attribute, class_1322 modifier, class_9274 slot) {
            modifiers.add(new Entry(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(modifiers));
        }
    }
}
