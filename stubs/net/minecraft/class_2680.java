// Stand-in for Minecraft's BlockState (plain, not the game's code).
package net.minecraft;

public class class_2680 {
}
