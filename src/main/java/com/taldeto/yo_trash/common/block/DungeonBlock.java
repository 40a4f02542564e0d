/*
 * Dungeon block that cannot be mined until BossBattle.killedOnce is set; after that it breaks like
 * a normal block.
 */
package com.taldeto.yo_trash.common.block;

import com.mojang.serialization.MapCodec;
import com.taldeto.yo_trash.common.server.BossBattle;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DungeonBlock extends Block {
    public static final MapCodec<DungeonBlock> CODEC = simpleCodec(DungeonBlock::new);

    @Override
    public MapCodec<DungeonBlock> codec() {
        return CODEC;
    }

    public DungeonBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Until the boss has been killed once, zero progress means mining never advances, and the
        // overlay message is sent each time progress is asked for.
        if (BossBattle.killedOnce) return super.getDestroyProgress(state, player, level, pos);

        player.sendOverlayMessage(Component.translatable("message.yo_trash.cant_break"));
        return 0;
    }
}
