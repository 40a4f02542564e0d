// Stand-in for Minecraft's Options: the particle setting and the key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ParticleStatus;

public class Options {
    /**
     * A list here, where the game keeps an array of key mappings.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final OptionInstance<ParticleStatus> particles = new OptionInstance<>(ParticleStatus.ALL);

    public OptionInstance<ParticleStatus> particles() {
        return particles;
    }
}
