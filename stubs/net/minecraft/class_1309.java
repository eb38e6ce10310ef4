// Stand-in for Minecraft's LivingEntity (plain, not the game's code): health, status effects and hands as plain state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public class_1282 lastDamageSource;
    public class_1799 mainHand = new class_1799(null, 0);
    public class_1799 offHand = new class_1799(null, 0);
    private class_1268 activeHand;
    private final Map<class_1294, class_1293> effects = new HashMap<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Takes the full amount straight off health, without the armor, resistance and
        // invulnerability checks of Minecraft's LivingEntity.
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        // Replaces any existing effect, while Minecraft may keep the stronger one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1294 type) {
        return effects.get(type);
    }

    public boolean method_6059(class_1294 type) {
        return effects.containsKey(type);
    }

    public boolean method_6016(class_1294 type) {
        return effects.remove(type) != null;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public class_1268 method_6058() {
        return activeHand;
    }
}
