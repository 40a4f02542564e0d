/*
 * Registers sound events in the built-in sound registry, under a given identifier or the event's
 * own location.
 */
package com.taldeto.yo_trash.impl;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class PlatformSoundRegistry {
    /**
     * The id passed here may differ from the event's own location.
     */
    public static void registerSound(Identifier id, SoundEvent soundEvent) {
        Registry.register(BuiltInRegistries.SOUND_EVENT, id, soundEvent);
    }

    public static void registerSound(SoundEvent soundEvent) {
        Registry.register(BuiltInRegistries.SOUND_EVENT, soundEvent.location(), soundEvent);
    }
}
