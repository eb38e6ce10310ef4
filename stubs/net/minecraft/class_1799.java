// Stand-in for Minecraft's ItemStack (plain, not the game's code): an item, a count and the damage taken.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public int method_7919() {
        return damage;
    }

    public boolean method_31574(class_1792 item) {
        return count > 0 && this.item == item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /**
     * Only adds damage; the game's stack can also break.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        damage += amount;
    }
}
