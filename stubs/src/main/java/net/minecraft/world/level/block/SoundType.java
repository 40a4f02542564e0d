// Stand-in for Minecraft's SoundType: the block sound sets the mod names; blocks make no sound here.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType METAL = new SoundType();
    public static final SoundType SPAWNER = new SoundType();
    public static final SoundType GRASS = new SoundType();
    public static final SoundType STONE = new SoundType();
}
