// Stand-in for Minecraft's MaceItem (plain, not the game's code): the smash itself is the game's and not rebuilt.
package net.minecraft;

public class class_9362 extends class_1792 {
    public class_9362(class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }
}
