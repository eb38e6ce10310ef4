// Stand-in for Minecraft's SoundEvents (plain, not the game's code): the sounds the mod plays.
package net.minecraft;

public enum class_3417 { field_14550, field_14588, field_14671, field_14879, field_38830 }
