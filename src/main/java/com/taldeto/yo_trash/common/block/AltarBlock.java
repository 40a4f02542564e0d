/*
 * Altar block that starts the boss battle when a player uses the SHMURDAK item on it on the server
 * side. It places only its default state and is never pathfindable.
 */
package com.taldeto.yo_trash.common.block;

import com.mojang.serialization.MapCodec;
import com.taldeto.yo_trash.common.init.ItemRegistry;
import com.taldeto.yo_trash.common.server.BossBattle;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;

public class AltarBlock extends Block {
    public static final MapCodec<AltarBlock> CODEC = simpleCodec(AltarBlock::new);

    @Override
    public MapCodec<AltarBlock> codec() {
        return CODEC;
    }

    public AltarBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack itemStack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // On the client side, or with any other item, the use passes; only the server starts a
        // battle.
        if (level.isClientSide() || !itemStack.is(ItemRegistry.SHMURDAK)) return InteractionResult.PASS;

        // BossBattle.startBattle decides whether a battle can begin at this position; true ends
        // the interaction as a server-side success.
        if (BossBattle.startBattle(pos, level, itemStack)) return InteractionResult.SUCCESS_SERVER;

        // When the battle is refused, the player sees an overlay message and the use still passes
        // on.
        player.sendOverlayMessage(Component.translatable("message.yo_trash.cant_summon_boss"));
        return InteractionResult.PASS;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState();
    }

    @Override
    protected boolean isPathfindable(BlockState state, PathComputationType type) {
        // Mobs never treat the altar as passable when planning paths.
        return false;
    }
}
