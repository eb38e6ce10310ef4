// Stand-in for Minecraft's ParticleTypes (plain, not the game's code): the particles the mod spawns.
package net.minecraft;

public enum class_2398 implements class_2394 {
    field_11205, field_11207, field_11214, field_11216, field_11251,
    field_22246, field_23190, field_38002, field_38004, field_38908
}
