// Stand-in for Minecraft's Blocks: only air, what an empty place holds.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of()) {
        @Override
        protected MapCodec<? extends Block> codec() {
            return null;
        }
    };
}
