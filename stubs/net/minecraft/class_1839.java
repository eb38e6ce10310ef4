// Stand-in for Minecraft's UseAction (plain, not the game's code).
package net.minecraft;

public enum class_1839 { field_8953 }
