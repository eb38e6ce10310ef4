// Stand-in for Minecraft's EntityAttributes (plain, not the game's code): attack damage and attack speed.
package net.minecraft;

public enum class_5134 { field_23721, field_23723 }
