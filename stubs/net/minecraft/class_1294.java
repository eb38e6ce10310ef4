// Stand-in for Minecraft's StatusEffects (plain, not the game's code): levitation, hunger, slowness, strength, wither.
package net.minecraft;

public enum class_1294 { field_5902, field_5903, field_5909, field_5910, field_5920 }
