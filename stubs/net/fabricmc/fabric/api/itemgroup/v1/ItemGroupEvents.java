// Replacement for Fabric API's ItemGroupEvents (small and working, not Fabric's code): each creative tab's
// listeners, run in registration order when the tab is built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final Map<class_7706, Event<ModifyEntries>> EVENTS = new EnumMap<>(class_7706.class);

    public static Event<ModifyEntries> modifyEntriesEvent(class_7706 group) {
        return EVENTS.computeIfAbsent(group, g -> new Event<>(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries))));
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
