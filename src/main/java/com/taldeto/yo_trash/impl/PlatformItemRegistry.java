/*
 * Registers items straight into the built-in item registry when called, not at some later registry
 * event.
 */
package com.taldeto.yo_trash.impl;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class PlatformItemRegistry {
    /**
     * Registers the supplied item at once; the returned supplier hands back that same instance.
     */
    public static Supplier<Item> registerItem(Identifier id, Supplier<Item> item) {
        // Because item.get() runs only once, a supplier that builds a new Item on each call still
        // ends up with a single registered item.
        Item registered = Registry.register(BuiltInRegistries.ITEM, id, item.get());
        return () -> registered;
    }
}
