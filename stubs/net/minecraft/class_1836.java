// Stand-in for Minecraft's TooltipType (plain, not the game's code).
package net.minecraft;

public interface class_1836 {
}
