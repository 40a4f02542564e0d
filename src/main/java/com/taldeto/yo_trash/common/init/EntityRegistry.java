/*
 * Registers the boss and its projectile through PlatformEntityRegistry, passing each EntityType
 * builder as a lambda and keeping the returned supplier. As in the other registries, the empty
 * register() exists so a call loads the class and runs these static initializers.
 */
package com.taldeto.yo_trash.common.init;

import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.entity.BossProjectile;
import com.taldeto.yo_trash.impl.PlatformEntityRegistry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class EntityRegistry {
    public static void register() {}

    /**
     * The boss hitbox is 2.8 by 2.8 blocks, and notInPeaceful keeps it out of peaceful difficulty.
     * The identifier appears twice, once for registration and once in the resource key, and both
     * must match.
     */
    public static final Supplier<EntityType<BossEntity>> BOSS_ENTITY = PlatformEntityRegistry.registerEntity(
            Identifier.fromNamespaceAndPath("yo_trash", "boss"),
            () -> EntityType.Builder.of(BossEntity::new, MobCategory.MONSTER)
                    .sized(2.8f, 2.8f)
                    .notInPeaceful()
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("yo_trash", "boss")))
    );
    /**
     * The projectile hitbox is 0.1 blocks; clients track it within 5 chunks and receive updates
     * every 5 ticks.
     */
    public static final Supplier<EntityType<BossProjectile>> BOSS_PROJECTILE = PlatformEntityRegistry.registerEntity(
            Identifier.fromNamespaceAndPath("yo_trash", "boss_projectile"),
            () -> EntityType.Builder.<BossProjectile>of(BossProjectile::new, MobCategory.MISC)
                    .sized(0.1f, 0.1f)
                    .clientTrackingRange(5)
                    .updateInterval(5)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("yo_trash", "boss_projectile")))
    );
}
