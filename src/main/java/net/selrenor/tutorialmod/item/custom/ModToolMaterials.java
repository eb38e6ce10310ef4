package net.selrenor.tutorialmod.item.custom;

import net.minecraft.class_1832;

/**
 * The mod's tool materials; the attack bonus is added to a weapon's base attack damage.
 */
public enum ModToolMaterials implements class_1832 {
    /**
     * A bonus of 5; on the mace's base of 8 the test expects a modifier of 13.
     */
    VOID_CRYSTAL(5.0F);

    private final float attackDamage;

    ModToolMaterials(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }
}
