/*
 * Checks the effects and particles of the two stinky trash cans after 60 ticks. Each test puts its
 * can far from the other's (x 100 and x -300). It joins players at set offsets, each with the item
 * passed as join's last argument, and compares effect amplifiers and remaining durations by that
 * item and by distance. It also counts client particles of a type near the can.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.Test;

class TrashCanTest extends GameTest {
    /**
     * A particle counts when its block position is closer than 4 blocks to the can;
     * Vec3i.closerThan compares squared distance strictly, so exactly 4 blocks away is left out.
     */
    private static int clientParticles(BlockPos near, ParticleOptions type) {
        return (int) minecraft.level.particles.stream().filter(p -> p.type() == type && near.closerThan(BlockPos.containing(p.x(), p.y(), p.z()), 4)).count();
    }

    /**
     * Only poison, nausea and slowness are checked; any other effect would pass unnoticed.
     */
    private static void assertNoEffects(LivingEntity entity) {
        assertNull(entity.getEffect(MobEffects.POISON));
        assertNull(entity.getEffect(MobEffects.NAUSEA));
        assertNull(entity.getEffect(MobEffects.SLOWNESS));
    }

    @Test
    void theStinkyCanPoisonsByHelmet() {
        BlockPos can = new BlockPos(100, 64, 0);
        serverLevel().setBlock(can, BlockRegistry.STINKY_TRASH_CAN.defaultBlockState(), 3);
        ServerPlayer bare = join(101, 64, 0, null);
        ServerPlayer mask = join(99, 64, 0, ItemRegistry.MASK);
        ServerPlayer gasMask = join(100, 64, 1, ItemRegistry.GAS_MASK);
        // 7.5 blocks from the can, the nearest player it must not reach; the others stand within 1
        // block.
        ServerPlayer far = join(107.5, 64, 0, null);
        Zombie zombie = EntityType.ZOMBIE.create(serverLevel());
        zombie.setPos(100, 64, -2);
        serverLevel().addFreshEntity(zombie);

        minecraft.run(60);

        // Durations are read at tick 60, so they are the time left after 60 ticks of countdown,
        // not the length given. Without an item: poison amplifier 1 plus nausea and slowness. With
        // MASK: amplifier 0, a shorter nausea and no slowness. With GAS_MASK: nothing.
        assertEquals(1, bare.getEffect(MobEffects.POISON).getAmplifier());
        assertEquals(180, bare.getEffect(MobEffects.NAUSEA).getDuration());
        assertEquals(180, bare.getEffect(MobEffects.SLOWNESS).getDuration());
        assertEquals(0, mask.getEffect(MobEffects.POISON).getAmplifier());
        assertEquals(119, mask.getEffect(MobEffects.NAUSEA).getDuration());
        assertNull(mask.getEffect(MobEffects.SLOWNESS));
        assertNoEffects(gasMask);
        assertNoEffects(far);
        // The zombie is affected too, so the can targets living entities in general and not only
        // players.
        assertEquals(0, zombie.getEffect(MobEffects.POISON).getAmplifier());
        assertEquals(180, zombie.getEffect(MobEffects.SLOWNESS).getDuration());
        assertTrue(clientParticles(can, ParticleTypes.SNEEZE) >= 10);
    }

    @Test
    void theVeryStinkyCanReachesFartherAndOnlyTheSuperGasMaskProtects() {
        BlockPos can = new BlockPos(-300, 64, 0);
        serverLevel().setBlock(can, BlockRegistry.VERY_STINKY_TRASH_CAN.defaultBlockState(), 3);
        // 10 blocks from the can, farther than the 7.5 at which the plain can had no effect, and
        // still poisoned.
        ServerPlayer bare = join(-290, 64, 0, null);
        ServerPlayer gasMask = join(-300, 64, 3, ItemRegistry.GAS_MASK);
        ServerPlayer superGasMask = join(-300, 64, -3, ItemRegistry.SUPER_GAS_MASK);

        minecraft.run(60);

        // Poison has 396 ticks left at tick 60 and amplifier 1.
        assertEquals(396, bare.getEffect(MobEffects.POISON).getDuration());
        assertEquals(1, bare.getEffect(MobEffects.POISON).getAmplifier());
        // Against this can GAS_MASK only blocks the poison; slowness and nausea still apply, and
        // only SUPER_GAS_MASK blocks everything.
        assertEquals(150, gasMask.getEffect(MobEffects.SLOWNESS).getDuration());
        assertEquals(150, gasMask.getEffect(MobEffects.NAUSEA).getDuration());
        assertNull(gasMask.getEffect(MobEffects.POISON));
        assertNoEffects(superGasMask);
        assertTrue(clientParticles(can, ParticleTypes.WITCH) >= 10);
        assertTrue(clientParticles(can, ParticleTypes.WARPED_SPORE) >= 10);
    }
}
