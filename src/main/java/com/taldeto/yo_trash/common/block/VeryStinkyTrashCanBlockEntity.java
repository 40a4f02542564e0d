/*
 * Stronger trash can. Every 60 game ticks the server hits living entities within about 11 blocks
 * with poison, nausea and slowness for 396 ticks. For players, only SUPER_GAS_MASK gives full
 * protection and GAS_MASK gives a reduced dose. The client spawns witch, warped spore and sneeze
 * particles over a 3-block-wide area around the block.
 */
package com.taldeto.yo_trash.common.block;

import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class VeryStinkyTrashCanBlockEntity extends BlockEntity {
    private static final double EFFECT_RANGE = 5.0;
    private static final int TICK_INTERVAL = 60;
    private static final int DURATION = 20 * 9;
    /**
     * 150 ticks for the reduced gas-mask dose, still longer than TICK_INTERVAL, so that dose also
     * stays continuous while in range.
     */
    private static final int DURATION_SMALL = 150;

    public VeryStinkyTrashCanBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.VERY_STINKY_TRASH_CAN_ENTITY, pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, VeryStinkyTrashCanBlockEntity blockEntity) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        if (serverLevel.getGameTime() % TICK_INTERVAL != 0) return;

        double effectRange = EFFECT_RANGE;
        int duration = DURATION;

        // 5.0 times the float 2.2F gives about 11.0, because the float is slightly above 2.2. The
        // box therefore spans about 23 blocks per side.
        effectRange *= 2.2F;
        // The compound assignment narrows back to int: 180 * 2.2 = 396.0 becomes 396 ticks, about
        // 19.8 seconds.
        duration *= 2.2;

        AABB area = new AABB(pos).inflate(effectRange);
        List<LivingEntity> entitiesInRange = serverLevel.getEntitiesOfClass(
                LivingEntity.class,
                area,
                target -> target.isAlive()
        );

        for (LivingEntity entity : entitiesInRange) {
            if (entity instanceof ServerPlayer player) {
                ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
                boolean hasGasMask = helmet.is(ItemRegistry.GAS_MASK);

                // Only SUPER_GAS_MASK skips the can entirely. A plain MASK gives nothing here and
                // falls through to the full dose.
                if (helmet.is(ItemRegistry.SUPER_GAS_MASK)) continue;

                // GAS_MASK reduces the dose to slowness and nausea for 150 ticks, with no poison.
                if (hasGasMask) {
                    MobEffectInstance slowness = new MobEffectInstance(
                            MobEffects.SLOWNESS,
                            DURATION_SMALL,
                            0,
                            true,
                            false
                    );
                    player.addEffect(slowness);

                    MobEffectInstance nausea = new MobEffectInstance(
                            MobEffects.NAUSEA,
                            DURATION_SMALL,
                            0,
                            true,
                            false
                    );
                    player.addEffect(nausea);

                    continue;
                }

                // Poison at amplifier 1 (level II) for the scaled 396-tick duration.
                MobEffectInstance poison = new MobEffectInstance(
                        MobEffects.POISON,
                        duration,
                        1,
                        true,
                        false
                );
                player.addEffect(poison);

                MobEffectInstance nausea = new MobEffectInstance(
                        MobEffects.NAUSEA,
                        duration,
                        0,
                        true,
                        false
                );
                player.addEffect(nausea);

                MobEffectInstance slowness = new MobEffectInstance(
                        MobEffects.SLOWNESS,
                        duration,
                        0,
                        true,
                        false
                );
                player.addEffect(slowness);

                continue;
            }

            MobEffectInstance poison = new MobEffectInstance(
                    MobEffects.POISON,
                    duration,
                    0,
                    true,
                    false
            );
            entity.addEffect(poison);

            MobEffectInstance slowness = new MobEffectInstance(
                    MobEffects.SLOWNESS,
                    duration,
                    0,
                    true,
                    false
            );
            entity.addEffect(slowness);
        }
    }

    public static void clientTick(Level level, BlockPos pos, BlockState state, VeryStinkyTrashCanBlockEntity blockEntity) {
        if (level.getGameTime() % 4 != 0) return;

        // (r - 0.5) * 3 spans -1.5 to 1.5 from the block centre, so particles cover a 3-block
        // square, 1.2 to 1.4 above the base.
        double x = pos.getX() + 0.5D + (level.getRandom().nextDouble() - 0.5D) * 3;
        double y = pos.getY() + 1.2D + level.getRandom().nextDouble() * 0.2D;
        double z = pos.getZ() + 0.5D + (level.getRandom().nextDouble() - 0.5D) * 3;

        level.addParticle(ParticleTypes.WITCH, x, y, z, 0.0, 0.02, 0.0);
        // The witch and warped spore particles share one point; the sneeze particle then gets a
        // fresh x and z at the same height.
        level.addParticle(ParticleTypes.WARPED_SPORE, x, y, z, 0.0, 0.02, 0.0);

        x = pos.getX() + 0.5D + (level.getRandom().nextDouble() - 0.5D) * 3;
        z = pos.getZ() + 0.5D + (level.getRandom().nextDouble() - 0.5D) * 3;

        level.addParticle(ParticleTypes.SNEEZE, x, y, z, 0.0, 0.05, 0.0);
    }
}
