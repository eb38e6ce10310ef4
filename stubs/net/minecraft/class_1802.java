// Stand-in for Minecraft's Items (plain, not the game's code): the two vanilla items the mod looks for.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8791 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8634 = new class_1792(new class_1792.class_1793());
}
