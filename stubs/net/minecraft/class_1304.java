// Stand-in for Minecraft's EquipmentSlot (plain, not the game's code): main hand and off hand.
package net.minecraft;

public enum class_1304 { field_6173, field_6171 }
