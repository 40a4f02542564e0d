// Stand-in for Minecraft's Attributes: the attributes the mod sets.
package net.minecraft.world.entity.ai.attributes;

/**
 * These attributes have no range here, unlike the game's ranged attributes, which clamp values.
 */
public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("attribute.name.max_health", 20.0);
    public static final Attribute FOLLOW_RANGE = new Attribute("attribute.name.follow_range", 32.0);
    public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("attribute.name.knockback_resistance", 0.0);
    public static final Attribute EXPLOSION_KNOCKBACK_RESISTANCE = new Attribute("attribute.name.explosion_knockback_resistance", 0.0);
    public static final Attribute MOVEMENT_SPEED = new Attribute("attribute.name.movement_speed", 0.7);
    public static final Attribute ARMOR = new Attribute("attribute.name.armor", 0.0);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.attack_damage", 2.0);
}
