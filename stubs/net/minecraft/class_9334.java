// Stand-in for Minecraft's DataComponentTypes (plain, not the game's code): the tool and attribute modifier components.
package net.minecraft;

public enum class_9334 { field_50077, ATTRIBUTE_MODIFIERS }
