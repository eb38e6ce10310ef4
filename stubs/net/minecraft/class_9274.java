// Stand-in for Minecraft's AttributeModifierSlot (plain, not the game's code): the main hand.
package net.minecraft;

public enum class_9274 { field_49217 }
