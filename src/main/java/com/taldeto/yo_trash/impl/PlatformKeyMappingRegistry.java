/*
 * Passes a key mapping to Fabric's key mapping helper, which registers it with the client.
 */
package com.taldeto.yo_trash.impl;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

public class PlatformKeyMappingRegistry {
    public static void registerKeyMapping(KeyMapping keyMapping) {
        KeyMappingHelper.registerKeyMapping(keyMapping);
    }
}
