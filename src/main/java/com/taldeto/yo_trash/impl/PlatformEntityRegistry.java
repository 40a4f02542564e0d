/*
 * Registers an entity type in the built-in registry right away and returns a supplier that always
 * gives back that one registered instance.
 */
package com.taldeto.yo_trash.impl;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlatformEntityRegistry {
    public static <T extends Entity> Supplier<EntityType<T>> registerEntity(Identifier id, Supplier<EntityType<T>> entityType) {
        // The given supplier is called exactly once, here, when the type is registered.
        EntityType<T> registered = Registry.register(BuiltInRegistries.ENTITY_TYPE, id, entityType.get());
        return () -> registered;
    }
}
