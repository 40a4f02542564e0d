// Stand-in for Minecraft's BlockEntityType: makes the block entity of its blocks.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BiFunction<BlockPos, BlockState, ? extends T> factory;

    /**
     * No set of valid blocks is kept here, unlike Minecraft's type.
     */
    public BlockEntityType(BiFunction<BlockPos, BlockState, ? extends T> factory) {
        this.factory = factory;
    }

    public T create(BlockPos pos, BlockState state) {
        return factory.apply(pos, state);
    }
}
