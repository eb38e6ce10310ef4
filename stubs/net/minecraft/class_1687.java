// Stand-in for Minecraft's WitherSkullEntity (plain, not the game's code).
package net.minecraft;

public class class_1687 extends class_1676 {
    public class_1687(class_1299 type, class_1937 world) {
        super(world);
    }
}
