// Stand-in for Minecraft's DamageSources (plain, not the game's code).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48821(class_1297 attacker) {
        return new class_1282("sonic_boom", attacker);
    }

    public class_1282 method_48831() {
        return new class_1282("magic", null);
    }
}
