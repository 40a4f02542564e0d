/*
 * Block that creates a FiveTowerBlockEntity wherever it is placed and gives the game a ticker for
 * it. The ticker is the client or the server tick method, chosen by the level's side. The codec
 * rebuilds the block from its properties alone, so the block itself holds no other state.
 */
package com.taldeto.yo_trash.common.block;

import com.mojang.serialization.MapCodec;
import com.taldeto.yo_trash.common.init.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FiveTowerBlock extends BaseEntityBlock {
    /**
     * simpleCodec wraps the properties-only constructor, so a field added to this class would not
     * be carried by the codec.
     */
    public static final MapCodec<FiveTowerBlock> CODEC = simpleCodec(FiveTowerBlock::new);

    @Override
    public MapCodec<FiveTowerBlock> codec() {
        return CODEC;
    }

    public FiveTowerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FiveTowerBlockEntity(pos, state);
    }

    /**
     * The block entity ticks with serverTick on the server and clientTick on a client.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns a ticker only when the requested type is FIVE_TOWER_ENTITY
        // and null otherwise, so a mismatched block entity type gets no ticking at all.
        return createTickerHelper(type, BlockRegistry.FIVE_TOWER_ENTITY, level.isClientSide() ? FiveTowerBlockEntity::clientTick : FiveTowerBlockEntity::serverTick);
    }
}
