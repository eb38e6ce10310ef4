// Stand-in for Minecraft's BlockTags (plain, not the game's code): the tag the mod names.
package net.minecraft;

public enum class_3481 { field_44469 }
