// Stand-in for Minecraft's EntityType (plain, not the game's code).
package net.minecraft;

public enum class_1299 { field_6130 }
