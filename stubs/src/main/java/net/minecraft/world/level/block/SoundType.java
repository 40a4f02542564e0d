// Stand-in for Minecraft's SoundType: the block sound sets the mod names.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType SPAWNER = new SoundType("spawner");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType STONE = new SoundType("stone");
    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
