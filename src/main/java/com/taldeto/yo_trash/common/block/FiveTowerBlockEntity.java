/*
 * Block entity whose client tick emits witch particles. Every 140 ticks it calls
 * IqHandler.decreaseFiveTower for a local player within 72 blocks, unless that player wears a
 * TINFOIL_HAT or SUPER_GAS_MASK.
 */
package com.taldeto.yo_trash.common.block;

import com.taldeto.yo_trash.common.client.IqHandler;
import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FiveTowerBlockEntity extends BlockEntity {
    public FiveTowerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.FIVE_TOWER_ENTITY, pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, FiveTowerBlockEntity blockEntity) {

    }

    public static void clientTick(Level level, BlockPos pos, BlockState state, FiveTowerBlockEntity blockEntity) {
        if (level.getGameTime() % 5 != 0) return;

        // 0.2 + (r - 0.2) reduces to r, so the particle lands anywhere in [x, x+1) across the
        // block, 1.7 above its base, drifting up at 0.02.
        double px = pos.getX() + 0.2D + (level.getRandom().nextDouble() - 0.2D);
        double py = pos.getY() + 1.7D;
        double pz = pos.getZ() + 0.2D + (level.getRandom().nextDouble() - 0.2D);

        level.addParticle(ParticleTypes.WITCH, px, py, pz, 0.0D, 0.02D, 0.0D);

        // 140 is a multiple of 5, so this tick has already passed the first check; the effect
        // fires every 7 seconds at 20 ticks per second.
        if (level.getGameTime() % 140 != 0) return;

        // closerThan is a strict distance test against the local player's block position, so only
        // players less than 72 blocks away are affected.
        if (!pos.closerThan(Minecraft.getInstance().player.blockPosition(), 72.0D)) return;

        if (Minecraft
                .getInstance()
                .player
                .getItemBySlot(EquipmentSlot.HEAD)
                .is(ItemRegistry.TINFOIL_HAT)
        || Minecraft
                .getInstance()
                .player
                .getItemBySlot(EquipmentSlot.HEAD)
                .is(ItemRegistry.SUPER_GAS_MASK)) return;

        // Each tower in range makes this call on its own, passing the current game time.
        IqHandler.decreaseFiveTower(level.getGameTime());
    }
}
