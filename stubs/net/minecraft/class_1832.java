// Stand-in for Minecraft's ToolMaterial (plain, not the game's code): the member the mod reads.
package net.minecraft;

public interface class_1832 {
    float method_8028();
}
