// Stand-in for Minecraft's ToolMaterial: the one tool tier the mod names.
package net.minecraft.world.item;

/**
 * Minecraft's also holds block and repair tags.
 */
public record ToolMaterial(int durability, float speed, float attackDamageBonus, int enchantmentValue) {
    public static final ToolMaterial NETHERITE = new ToolMaterial(2031, 9.0F, 4.0F, 15);
}
