/*
 * Stinky trash can. Every 60 game ticks the server applies poison, nausea and slowness to living
 * entities within 5 blocks, with the strength chosen by a player's helmet. The client puffs sneeze
 * particles above the can. Effects last longer than the 60-tick interval, so anything that stays
 * in range keeps them continuously.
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

public class StinkyTrashCanBlockEntity extends BlockEntity {
    /**
     * The box is the block's cube grown by 5 blocks on every side, giving an 11-block cube, not a
     * sphere.
     */
    private static final double EFFECT_RANGE = 5.0;
    private static final int TICK_INTERVAL = 60;
    /**
     * 180 ticks, or 9 seconds; DURATION_SMALL is 119 ticks. Both exceed TICK_INTERVAL, so effects
     * are refreshed before they expire.
     */
    private static final int DURATION = 20 * 9;
    private static final int DURATION_SMALL = 20 * 5 + 19;

    public StinkyTrashCanBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.STINKY_TRASH_CAN_ENTITY, pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, StinkyTrashCanBlockEntity blockEntity) {
        // The ticker may be called with any Level; only a ServerLevel looks up entities and adds
        // effects here.
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Game time modulo 60 makes every can in the world act on the same tick.
        if (serverLevel.getGameTime() % TICK_INTERVAL != 0) return;

        AABB area = new AABB(pos).inflate(EFFECT_RANGE);
        List<LivingEntity> entitiesInRange = serverLevel.getEntitiesOfClass(
                LivingEntity.class,
                area,
                target -> target.isAlive()
        );

        for (LivingEntity entity : entitiesInRange) {
            if (entity instanceof ServerPlayer player) {
                ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
                boolean hasMask = helmet.is(ItemRegistry.MASK);
                boolean hasGasMask = helmet.is(ItemRegistry.GAS_MASK) || helmet.is(ItemRegistry.SUPER_GAS_MASK);

                // GAS_MASK and SUPER_GAS_MASK give full protection. This check comes before the
                // MASK branch, so a gas mask takes precedence.
                if (hasGasMask) continue;

                if (hasMask) {
                    // The last two arguments mark the effect as ambient and hide its particles.
                    MobEffectInstance poison = new MobEffectInstance(
                            MobEffects.POISON,
                            DURATION_SMALL,
                            0,
                            true,
                            false
                    );
                    player.addEffect(poison);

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

                // Unprotected players get poison at amplifier 1 (level II), plus nausea and
                // slowness, for 180 ticks.
                MobEffectInstance poison = new MobEffectInstance(
                        MobEffects.POISON,
                        DURATION,
                        1,
                        true,
                        false
                );
                player.addEffect(poison);

                MobEffectInstance nausea = new MobEffectInstance(
                        MobEffects.NAUSEA,
                        DURATION,
                        0,
                        true,
                        false
                );
                player.addEffect(nausea);

                MobEffectInstance slowness = new MobEffectInstance(
                        MobEffects.SLOWNESS,
                        DURATION,
                        0,
                        true,
                        false
                );
                player.addEffect(slowness);

                continue;
            }

            MobEffectInstance poison = new MobEffectInstance(
                    MobEffects.POISON,
                    DURATION,
                    0,
                    true,
                    false
            );
            entity.addEffect(poison);

            MobEffectInstance slowness = new MobEffectInstance(
                    MobEffects.SLOWNESS,
                    DURATION,
                    0,
                    true,
                    false
            );
            entity.addEffect(slowness);
        }
    }

    public static void clientTick(Level level, BlockPos pos, BlockState state, StinkyTrashCanBlockEntity blockEntity) {
        // One particle every 4 ticks, at a random point over the block's top face, 0.8 to 1.0
        // above its base, rising at 0.05.
        if (level.getGameTime() % 4 != 0) return;

        double x = pos.getX() + level.getRandom().nextDouble();
        double y = pos.getY() + 0.8D + level.getRandom().nextDouble() * 0.2D;
        double z = pos.getZ() + level.getRandom().nextDouble();

        level.addParticle(ParticleTypes.SNEEZE, x, y, z, 0.0, 0.05, 0.0);
    }
}
