// Stand-in for Minecraft's World (plain, not the game's code): its entities, solid blocks, time, side, and a record of sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public final List<class_3417> sounds = new ArrayList<>();
    public long time;
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Tests each entity's position only, not its bounding box as the game does.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /** Steps along the segment a tenth of a block at a time and stops in the first solid block. */
    public class_3965 method_17742(class_3959 context) {
        class_243 segment = context.end.method_1020(context.start);
        int steps = (int) Math.ceil(segment.method_1033() * 10);
        for (int i = 0; i <= steps; i++) {
            class_243 p = steps == 0 ? context.start : context.start.method_1019(segment.method_1021((double) i / steps));
            if (solidBlocks.contains(new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350)))) {
                return new class_3965(class_239.class_240.field_1332, p);
            }
        }
        return new class_3965(class_239.class_240.field_1333, context.end);
    }
}
