/*
 * Plays one boss fight through its stages in a fixed order, each test starting from the state the
 * previous one left. The stages are summoning and music, the fire and nature spells, phase two's
 * projectile grids, phase three's pictures, then the boss's defences, altar leash and pull. It
 * ends on peaceful, and a new battle starts afterwards. The helpers count particles the server
 * sent, list live boss projectiles and move the local player. runUntilHurt polls health tick by
 * tick, so timed spells can be awaited without fixed waits.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.YoTrashClient;
import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.entity.BossProjectile;
import com.taldeto.yo_trash.common.server.BossBattle;
import com.taldeto.yo_trash.common.server.damagesource.DamageTypes;
import com.taldeto.yo_trash.common.sound.SoundRegistry;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** One boss, summoned on an altar at (0, 63, 20): it stands at (0.5, 64, 20.5). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FightTest extends GameTest {
    /**
     * The leash check in test 6 expects the boss back on ALTAR.above().
     */
    private static final BlockPos ALTAR = new BlockPos(0, 63, 20);

    private static long sent(ParticleOptions type) {
        // Counts every particle of that type sent so far in the class's run, so an exact value
        // holds only while no earlier emission of that type has happened.
        return serverLevel().sentParticles.stream().filter(p -> p.type() == type).count();
    }

    private static List<BossProjectile> projectiles() {
        return serverLevel().getAllEntities().stream().filter(BossProjectile.class::isInstance).map(BossProjectile.class::cast).toList();
    }

    /** Runs until the player's health drops, at most the given ticks; gives the health lost. */
    private static float runUntilHurt(ServerPlayer player, int maxTicks) {
        float health = player.getHealth();
        // Stops on the first tick where health changes at all, so the result is one hit's damage.
        // It returns 0 when nothing lands within maxTicks, and test 3 relies on that.
        for (int tick = 0; tick < maxTicks && player.getHealth() == health; tick++) minecraft.runTick();
        return health - player.getHealth();
    }

    private static void moveTo(double x, double z) {
        // Y is fixed at 64 for every move. One tick is run before returning, so the caller checks
        // the state after the move.
        minecraft.player.setPos(x, 64, z);
        minecraft.runTick();
    }

    @Test
    @Order(1)
    void theBossMusicPlaysWhileTheBossIsSeen() {
        summonBoss(ALTAR);
        minecraft.run(1);
        assertNotNull(BossBattle.boss);
        assertTrue(minecraft.getSoundManager().getPlaying().contains(SimpleSoundInstance.forMusic(SoundRegistry.BOSS_BATTLE)));

        // At z 120 the player is 99.5 blocks from the boss and no music plays; at z 25.5 it is 5
        // blocks away and the battle track is playing again.
        moveTo(0.5, 120);
        assertTrue(minecraft.getSoundManager().getPlaying().stream().noneMatch(sound -> sound.getSource() == SoundSource.MUSIC));
        moveTo(0.5, 25.5);
        assertTrue(minecraft.getSoundManager().getPlaying().contains(SimpleSoundInstance.forMusic(SoundRegistry.BOSS_BATTLE)));
    }

    @Test
    @Order(2)
    void theFireSpellBurnsWithinEightBlocks() {
        ServerPlayer player = localServerPlayer();
        // Test 1 left the player 5 blocks from the boss, inside the eight-block fire range, so the
        // first hit costs 12 health.
        assertEquals(12, runUntilHurt(player, 100));
        assertTrue(player.getRemainingFireTicks() > 30);
        assertTrue(player.getLastDamageSource().is(DamageTypes.YO_TRASH_BOSS_SPELL));
        assertSame(BossBattle.boss, player.getLastDamageSource().getEntity());
        assertEquals(1, sent(ParticleTypes.LAVA));
        // Fifteen more ticks let the burst reach its last ring: 15 × 15 + 10 × (1 + … + 15) = 225
        // + 1200 = 1425 flames.
        minecraft.run(15);
        // Rings of 15 + 10 * age flames for ages 1 to 15.
        assertEquals(1425, sent(ParticleTypes.FLAME));
    }

    @Test
    @Order(3)
    void theNatureSpellPoisonsAlongTheBossLookBetweenEightAndTwentyBlocks() {
        // At z 32.5 the player is 12 blocks from the boss, past the fire's 8 and within the nature
        // spell's 20. Health is reset so the first loss comes from the nature hit only.
        moveTo(0.5, 32.5);
        localServerPlayer().setHealth(20);
        // inLine stands 16 blocks out on the same line as the local player, behind it along the
        // boss's look. beside stands 6 blocks off that line at the player's distance, and it must
        // stay unpoisoned.
        ServerPlayer inLine = join(0.5, 64, 36.5, null);
        ServerPlayer beside = join(6.5, 64, 32.5, null);
        assertEquals(7, runUntilHurt(localServerPlayer(), 300));
        assertNotNull(localServerPlayer().getEffect(MobEffects.POISON));
        assertNotNull(inLine.getEffect(MobEffects.POISON));
        assertNull(beside.getEffect(MobEffects.POISON));
        long spores = sent(ParticleTypes.SPORE_BLOSSOM_AIR);
        // Over the 16 ticks after the hit, more than 300 further spores are sent, so the bolt
        // keeps emitting after the cast.
        minecraft.run(16);
        assertTrue(sent(ParticleTypes.SPORE_BLOSSOM_AIR) > spores + 300);

        inLine.discard();
        beside.discard();
        // Out of the projectile grids' circle, still within the boss's follow range.
        moveTo(0.5, 48.5);
        // 48.5 − 20.5 = 28 blocks is beyond both spell ranges, so 300 ticks pass with no health
        // lost.
        assertEquals(0, runUntilHurt(localServerPlayer(), 300));
    }

    @Test
    @Order(4)
    void phaseTwoSwitchesTheMusicAndFiresProjectileGrids() {
        // Seeding the client random makes the chance outcomes of the following ticks repeat from
        // run to run.
        YoTrashClient.RANDOM.setSeed(4);
        // A picture may have popped up by chance in the ticks before, so only the new sound counts.
        long pictures = minecraft.getSoundManager().getPlaying().stream().filter(sound -> sound.getSource() == SoundSource.MASTER).count();
        // Damage of current health minus half the maximum leaves the boss at exactly half health.
        // 2380 ticks is the music length from then on, against 2600 at the start of a battle, as
        // test 7 shows.
        BossBattle.boss.hurtServer(serverLevel(), serverLevel().damageSources().generic(), BossBattle.boss.getHealth() - BossBattle.boss.getMaxHealth() / 2);
        assertEquals(2380, YoTrashClient.MUSIC_LENGTH_TICKS);
        assertEquals(pictures + 1, minecraft.getSoundManager().getPlaying().stream().filter(sound -> sound.getSource() == SoundSource.MASTER).count());

        while (projectiles().isEmpty()) minecraft.runTick();
        // The grid comes in the tick that starts at a multiple of 240.
        assertEquals(1, serverLevel().getGameTime() % 240);
        // One grid is 26 projectiles.
        assertEquals(26, projectiles().size());
        long paths = minecraft.level.particles.stream().filter(p -> p.type() == ParticleTypes.END_ROD).count();
        // Each projectile's path is drawn client side as END_ROD particles, two per block of its
        // maximum distance with the fraction dropped, so the sum over the wave equals the particle
        // count.
        assertEquals(projectiles().stream().mapToLong(p -> (int) (p.getMaxDistance() * 2)).sum(), paths);

        List<BossProjectile> firstWave = projectiles();
        minecraft.run(30);
        // Thirty ticks later, 26 projectiles exist that were not in the first wave, a whole new
        // grid.
        assertEquals(26, projectiles().stream().filter(projectile -> !firstWave.contains(projectile)).count());
        // A player on the path of the wave's middle projectile, 10 blocks past the altar.
        ServerPlayer victim = join(0.5 - Math.sqrt(0.125) - Math.sqrt(50), 64, 20.5 - Math.sqrt(0.125) + Math.sqrt(50), null);
        // The victim is placed (−√50, +√50) from the boss, that is 10 blocks along the −x +z
        // diagonal since 7.07 × √2 = 10. Another (−√0.125, −√0.125) shifts it 0.5 block across
        // that line. The projectile costs 16 health and is credited to the boss.
        assertEquals(16, runUntilHurt(victim, 100));
        assertTrue(victim.getLastDamageSource().getDirectEntity() instanceof BossProjectile);
        assertSame(BossBattle.boss, victim.getLastDamageSource().getEntity());
        victim.discard();
        minecraft.run(100);
        // After 100 more ticks no projectile is left alive, so both waves have ended.
        assertTrue(projectiles().isEmpty());
    }

    @Test
    @Order(5)
    void phaseThreeSendsThePicturesToTheTarget() {
        // Damage leaves the boss at a quarter of its maximum health. Within 42 × 8 ticks at least
        // two new MASTER sounds, the pictures' sound, must have started.
        BossBattle.boss.hurtServer(serverLevel(), serverLevel().damageSources().generic(), BossBattle.boss.getHealth() - BossBattle.boss.getMaxHealth() / 4);
        long pictures = minecraft.getSoundManager().getPlaying().stream().filter(sound -> sound.getSource() == SoundSource.MASTER).count();
        minecraft.run(42 * 8);
        assertTrue(pictures + 2 <= minecraft.getSoundManager().getPlaying().stream().filter(sound -> sound.getSource() == SoundSource.MASTER).count());
    }

    @Test
    @Order(6)
    @SuppressWarnings("unchecked")
    void theBossDodgesRefusesPoisonIsLeashedToTheAltarAndLeavesOnPeaceful() {
        BossEntity boss = BossBattle.boss;
        BossProjectile own = new BossProjectile(serverLevel(), new Vec3(1, 0, 1), 10);
        // Damage thrown by the boss's own projectile is refused, so hurtServer returns false.
        assertFalse(boss.hurtServer(serverLevel(), serverLevel().damageSources().thrown(own, boss), 16));
        // An anonymous AbstractArrow on the zombie type gives an arrow to build a thrown damage
        // source with no owner; the double cast only gets past the generic bound.
        AbstractArrow arrow = new AbstractArrow((EntityType<? extends AbstractArrow>) (EntityType<?>) EntityType.ZOMBIE, serverLevel()) {
        };
        // Each tiny hit either lands or is dodged. Between 140 and 260 dodges out of 400 accepts a
        // band around 200, with room for chance.
        long dodged = IntStream.range(0, 400).filter(i -> !boss.hurtServer(serverLevel(), serverLevel().damageSources().thrown(arrow, null), 0.01F)).count();
        assertTrue(dodged > 140 && dodged < 260, dodged + " of 400 dodged");
        assertFalse(boss.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0, false, true)));

        // Out of the boss's reach, near the altar: after 200 ticks without a target, pulled towards the boss.
        boss.setPos(32.5, 64, 20.5);
        // The boss is moved to x 32.5, 32 blocks from the altar, while the player stands 5 blocks
        // on the other side of it.
        moveTo(-4.5, 20.5);
        // The pull is spotted by an upward speed of exactly 1.5. An x speed above 1.5 means the
        // player is thrown towards the boss on +x, and the server plays the arrow-shoot sound with
        // it.
        for (int tick = 0; tick < 300 && localServerPlayer().getDeltaMovement().y != 1.5; tick++) minecraft.runTick();
        assertEquals(1.5, localServerPlayer().getDeltaMovement().y);
        assertTrue(localServerPlayer().getDeltaMovement().x > 1.5);
        assertTrue(serverLevel().playedSounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.ARROW_SHOOT));

        boss.setPos(40.5, 64, 20.5);
        // Put 40 blocks from the altar, the boss is back on the block above it within 41 ticks.
        minecraft.run(41);
        assertEquals(ALTAR.above(), boss.blockPosition());

        serverLevel().setDifficulty(Difficulty.PEACEFUL);
        // On peaceful the boss is removed within two ticks and the battle flag is cleared.
        // killedOnce stays false, so leaving does not count as a kill.
        minecraft.run(2);
        assertTrue(boss.isRemoved());
        assertFalse(BossBattle.battle);
        assertFalse(BossBattle.killedOnce);
    }

    @Test
    @Order(7)
    void theNextBattleStartsAgainInTheFirstPhase() {
        serverLevel().setDifficulty(Difficulty.NORMAL);
        moveTo(0.5, 48.5);
        summonBoss(ALTAR);
        // 2600 ticks is the first phase's music length, so the new battle starts from phase one;
        // halving health again gives 2380, as in test 4.
        assertEquals(2600, YoTrashClient.MUSIC_LENGTH_TICKS);
        BossBattle.boss.hurtServer(serverLevel(), serverLevel().damageSources().generic(), BossBattle.boss.getHealth() - BossBattle.boss.getMaxHealth() / 2);
        assertEquals(2380, YoTrashClient.MUSIC_LENGTH_TICKS);
    }
}
