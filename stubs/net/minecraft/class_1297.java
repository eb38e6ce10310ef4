// Stand-in for Minecraft's Entity (plain, not the game's code): position, velocity, look direction and size as plain state.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public float field_6017;
    public boolean field_6037;
    public class_243 lookVec = new class_243(0, 0, 1);
    public float height = 1.8F;
    public float eyeHeight = 1.62F;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Always true here, while Minecraft's Entity answers false once the entity is removed.
     */
    public boolean method_5805() {
        return true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23320() {
        return pos.field_1351 + eyeHeight;
    }

    public class_243 method_33571() {
        return new class_243(method_23317(), method_23320(), method_23321());
    }

    public float method_17682() {
        return height;
    }

    /**
     * Returns lookVec and ignores tickDelta, while Minecraft computes the vector from pitch and
     * yaw.
     */
    public class_243 method_5828(float tickDelta) {
        return lookVec;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }
}
