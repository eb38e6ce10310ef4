// Stand-in for Minecraft's StatusEffectInstance (plain, not the game's code).
package net.minecraft;

public class class_1293 {
    private final class_1294 type;
    private final int duration;
    private final int amplifier;

    public class_1293(class_1294 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    /**
     * Drops ambient, visible and showIcon, which Minecraft's StatusEffectInstance keeps.
     */
    public class_1293(class_1294 type, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1294 method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }
}
