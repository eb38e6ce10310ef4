// Stand-in for Minecraft's Blocks (plain, not the game's code): the block the mod names.
package net.minecraft;

public enum class_2246 { field_10343 }
