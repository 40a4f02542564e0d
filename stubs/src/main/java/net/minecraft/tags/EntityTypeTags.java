// Stand-in for Minecraft's EntityTypeTags: the one tag the mod asks about.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    public static final TagKey<EntityType<?>> REDIRECTABLE_PROJECTILE = TagKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace("redirectable_projectile"));
}
