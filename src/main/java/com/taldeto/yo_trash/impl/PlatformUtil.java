/*
 * Asks the Fabric loader which physical side the game runs on and whether a given mod id is
 * loaded.
 */
package com.taldeto.yo_trash.impl;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class PlatformUtil {
    public static boolean isClient() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }

    public static boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }
}
