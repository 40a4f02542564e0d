/*
 * Covers summoning the boss with shmurdak on an altar. The two tests run in @Order order because
 * the second relies on the battle started by the first. use simulates the local server player
 * using an item on the centre of ALTAR, in whichever level is passed. The first test checks the
 * item cost, the BeforeBattlePayload sent to the two other players, the absence of music, a
 * particles hint in chat and a 100-tick particle lead-in. It then checks the boss that appears on
 * the next tick. The second test checks refusals while that battle runs.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;
import com.taldeto.yo_trash.common.network.BeforeBattlePayload;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ParticleStatus;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SummonTest extends GameTest {
    private static final BlockPos ALTAR = new BlockPos(0, 63, 10);

    /**
     * The block state is the altar's default state rather than one read from the level, so only
     * the level argument and the item change between calls.
     */
    private static InteractionResult use(Level level, ItemStack stack) {
        return BlockRegistry.ALTAR_BLOCK.defaultBlockState().useItemOn(stack, level, localServerPlayer(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(ALTAR), ALTAR));
    }

    private static long clientParticles(ParticleOptions type) {
        return minecraft.level.particles.stream().filter(p -> p.type() == type).count();
    }

    @Test
    @Order(1)
    void shmurdakOnTheAltarSummonsTheBoss() {
        serverLevel().setBlock(ALTAR, BlockRegistry.ALTAR_BLOCK.defaultBlockState(), 3);
        List<ServerPlayer> others = List.of(join(5, 64, 10, null), join(-5, 64, 20, null));
        // Particles are set to Minimal so that the summon posts the chat hint checked after it.
        minecraft.options.particles().set(ParticleStatus.MINIMAL);
        ItemStack stack = new ItemStack(ItemRegistry.SHMURDAK, 3);

        assertEquals(InteractionResult.SUCCESS_SERVER, use(serverLevel(), stack));
        assertEquals(2, stack.count());
        others.forEach(player -> assertEquals(List.of(new BeforeBattlePayload(ALTAR)), player.receivedPayloads));
        assertTrue(minecraft.getSoundManager().getPlaying().stream().noneMatch(sound -> sound.getSource() == SoundSource.MUSIC));
        assertEquals("Set particles higher than Minimal to see the boss's attacks", minecraft.gui.hud.getChat().getMessages().getLast().getString());

        // After 100 ticks the client holds exact counts of each lead-in particle, 2000, 2000 and
        // 200, and no boss exists on the server yet.
        minecraft.run(100);
        assertEquals(2000, clientParticles(ParticleTypes.SOUL_FIRE_FLAME));
        assertEquals(2000, clientParticles(ParticleTypes.ENCHANT));
        assertEquals(200, clientParticles(ParticleTypes.SOUL));
        assertTrue(serverLevel().getAllEntities().stream().noneMatch(BossEntity.class::isInstance));

        // One more tick, the 101st, brings exactly one boss.
        minecraft.run(1);
        List<BossEntity> bosses = serverLevel().getAllEntities().stream().filter(BossEntity.class::isInstance).map(BossEntity.class::cast).toList();
        assertEquals(1, bosses.size());
        // The spawn point is the centre of the block above ALTAR (0, 63, 10): x and z plus 0.5,
        // and y 63 plus 1.
        assertEquals(0, bosses.getFirst().position().distanceTo(new Vec3(0.5, 64, 10.5)));
        // 2000 is twice the base max health of 1000 that YoTrashLoadTest checks, so the summoned
        // boss's maximum differs from its registered default.
        assertEquals(2000, bosses.getFirst().getMaxHealth());
        assertEquals(2000, bosses.getFirst().getHealth());
    }

    @Test
    @Order(2)
    void aSecondSummonIsRefusedWhileTheBattleRuns() {
        ItemStack stack = new ItemStack(ItemRegistry.SHMURDAK, 2);
        // A refused summon returns PASS, leaves both items in the stack and explains itself in the
        // player's overlay message.
        assertEquals(InteractionResult.PASS, use(serverLevel(), stack));
        assertEquals(2, stack.count());
        assertEquals("A boss battle is already going on", localServerPlayer().getOverlayMessage().getString());

        ItemStack stick = new ItemStack(ItemRegistry.BASKETBALL_STICK);
        assertEquals(InteractionResult.PASS, use(serverLevel(), stick));
        // PASS also for the wrong item, and for shmurdak when the level passed is the client's.
        assertEquals(InteractionResult.PASS, use(minecraft.level, new ItemStack(ItemRegistry.SHMURDAK)));
    }
}
