// Stand-in for Minecraft's ToolComponent (plain, not the game's code): mining rules, default speed, damage per block.
package net.minecraft;

import java.util.List;

public record class_9424(List<class_9425> rules, float defaultMiningSpeed, int damagePerBlock) {
    /** A rule's blocks (a block list or a tag), its speed, and whether it always drops (null: unset). */
    public record class_9425(Object blocks, float speed, Boolean correctForDrops) {
        public static class_9425 method_58431(List<class_2246> blocks, float speed) {
            return new class_9425(blocks, speed, true);
        }

        public static class_9425 method_58433(class_3481 tag, float speed) {
            return new class_9425(tag, speed, null);
        }
    }
}
