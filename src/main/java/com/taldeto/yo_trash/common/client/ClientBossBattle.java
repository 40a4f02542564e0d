/*
 * Plays a client-side summoning effect at an altar: startBattle records the altar and level and
 * arms a 100-tick countdown, and tick, called once per client tick, runs tickSummonAnimation while
 * the countdown lasts. The animation spirals 20 particle pairs inward and upward toward a point
 * 1.5 blocks above the altar, then bursts 200 soul particles from that point on the final step.
 */
package com.taldeto.yo_trash.common.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;

public class ClientBossBattle {
    public static boolean battle = false;
    public static boolean beforeBattle = false;
    public static BlockPos blockPosOfAltar;
    public static ClientLevel level;

    /**
     * Ticks left in the countdown; it is -1 once the sequence has finished.
     */
    private static int ticksForStart = 20 * 5;

    public static void startBattle(BlockPos pos) {
        level = Minecraft.getInstance().level;
        blockPosOfAltar = pos;
        ticksForStart = 20 * 5;
        beforeBattle = true;
    }

    public static void tick() {
        if (!beforeBattle) return;
        // The animation call that brought the count to 0 already drew the burst, so this later
        // tick only ends the sequence.
        if (ticksForStart == 0) {
            ticksForStart = -1;
            beforeBattle = false;
            return;
        }
        if (ticksForStart > 0) {
            ticksForStart--;
            tickSummonAnimation();
        }
    }

    public static void tickSummonAnimation() {
        if (level == null || blockPosOfAltar == null) return;

        double altarX = blockPosOfAltar.getX() + 0.5;
        double altarY = blockPosOfAltar.getY() + 1.0;
        double altarZ = blockPosOfAltar.getZ() + 0.5;

        double targetX = altarX;
        double targetY = altarY + 1.5;
        double targetZ = altarZ;

        // Rises from 0.01 on the first frame (count 99) to 1.0 on the last (count 0), shrinking
        // the ring radius from 2.97 blocks to 0.
        double progress = 1.0 - (ticksForStart / 100.0);

        double radius = 3.0 * (1.0 - progress);

        final int PARTICLE_COUNT = 20;

        for (int i = 0; i < PARTICLE_COUNT; i++) {
            // Particles are spaced evenly around the ring, and the whole ring turns 20 radians
            // over the sequence.
            double angle = progress * 20.0 + (Math.PI * 2 * i / PARTICLE_COUNT);

            double x = altarX + Math.cos(angle) * radius;
            double z = altarZ + Math.sin(angle) * radius;
            double y = altarY + Math.sin(angle * 2.0) * 0.5 + progress * 1.5;

            // Each particle drifts at 8% of its offset toward the target point.
            double vx = (targetX - x) * 0.08;
            double vy = (targetY - y) * 0.08;
            double vz = (targetZ - z) * 0.08;

            level.addParticle(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, vx, vy, vz);
            level.addParticle(ParticleTypes.ENCHANT, x, y, z, vx * 0.5, vy * 0.5, vz * 0.5);
        }

        if (ticksForStart == 0) {
            for (int i = 0; i < 200; i++) {
                double angle = Math.random() * Math.PI * 2;
                double pitch = (Math.random() - 0.5) * Math.PI;
                double speed = 0.6 + Math.random() * 0.8;
                double vx = Math.cos(angle) * Math.cos(pitch) * speed;
                double vy = Math.sin(pitch) * speed;
                double vz = Math.sin(angle) * Math.cos(pitch) * speed;
                level.addParticle(ParticleTypes.SOUL, targetX, targetY, targetZ, vx, vy, vz);
            }
        }
    }

}
