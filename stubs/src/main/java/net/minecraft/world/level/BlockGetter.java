// Stand-in for Minecraft's BlockGetter: what blocks are asked from; the mod asks it nothing.
package net.minecraft.world.level;

public interface BlockGetter {
}
