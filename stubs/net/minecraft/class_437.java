// Stand-in for Minecraft's Screen (plain, not the game's code): whether shift is held is a plain switch.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() {
        return shiftDown;
    }
}
