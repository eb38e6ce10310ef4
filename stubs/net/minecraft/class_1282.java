// Stand-in for Minecraft's DamageSource (plain, not the game's code): its kind and who caused it.
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
}
