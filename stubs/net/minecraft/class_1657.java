// Stand-in for Minecraft's PlayerEntity (plain, not the game's code): inventory, abilities, cooldowns and last message.
package net.minecraft;

/**
 * Keeps inventory, abilities and cooldowns; a sent message is only stored in two fields, not shown
 * as the game would.
 */
public class class_1657 extends class_1309 {
    public class_2561 lastMessage;
    public boolean lastMessageOverlay;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        lastMessage = message;
        lastMessageOverlay = overlay;
    }
}
