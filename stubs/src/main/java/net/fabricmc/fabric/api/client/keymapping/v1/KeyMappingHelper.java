// Stand-in for Fabric API's KeyMappingHelper: adds a mod's key mapping to the client's options.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyMappingHelper {
    public static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
        Minecraft.getInstance().options.keyMappings.add(keyMapping);
        return keyMapping;
    }
}
