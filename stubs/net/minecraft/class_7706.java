// Stand-in for Minecraft's ItemGroups (plain, not the game's code): the Ingredients and Combat tabs.
package net.minecraft;

public enum class_7706 { field_41062, field_40202 }
