/*
 * Draws a growing particle bolt along the boss's facing on the server. add snapshots the boss's
 * position and look direction into a new bolt and rings its start with green particles; tick,
 * called each game tick with a level, ages every stored bolt and redraws it longer until it
 * expires. Each redraw lays jittered spore particles along the line, with random composter puffs
 * and occasional short side branches. Bolts sit in one static list shared by all callers and store
 * no level of their own.
 */
package com.taldeto.yo_trash.common.server.spells.nature;

import com.taldeto.yo_trash.common.entity.BossEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class NatureBoltManager {

    private static final List<NatureBoltInstance> INSTANCES = new ArrayList<>();

    public static void add(BossEntity boss) {

        // The start sits 0.1 above the feet; the look direction is scaled to unit length by the
        // NatureBoltInstance constructor.
        Vec3 start = boss.position().add(0, 0.1, 0);

        Vec3 dir = boss.getLookAngle();

        INSTANCES.add(new NatureBoltInstance(start, dir));

        spawnStartCircle((ServerLevel) boss.level(), start);
    }

    public static void tick(ServerLevel level) {

        Iterator<NatureBoltInstance> it = INSTANCES.iterator();

        while (it.hasNext()) {

            NatureBoltInstance inst = it.next();
            inst.age++;

            spawnNatureBolt(level, inst);

            // Drawn at ages 1 through 16; 16 equals maxAge in spawnNatureBolt, so the last frame
            // reaches the full 20-block range.
            if (inst.age >= 16) {
                it.remove();
            }
        }
    }

    /**
     * A fixed ring of 30 particles on a 1.2-block radius, just above the given centre.
     */
    private static void spawnStartCircle(ServerLevel level, Vec3 center) {

        double radius = 1.2;
        int count = 30;

        for (int i = 0; i < count; i++) {

            double angle = (2 * Math.PI * i) / count;

            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = center.y + 0.05;

            level.sendParticles(
                    ParticleTypes.HAPPY_VILLAGER,
                    x, y, z,
                    1,
                    0.02, 0.01, 0.02,
                    0.01
            );
        }
    }

    private static void spawnNatureBolt(ServerLevel level, NatureBoltInstance inst) {

        int maxAge = 16;
        double range = 20.0;

        // Length grows in step with age: age 4 gives progress 0.25 and a 5-block bolt.
        double progress = inst.age / (double) maxAge;
        double currentLength = range * progress;

        // Five particles per block with a floor of four: age 1 gives 1.25 blocks and 6 segments,
        // age 16 gives 20 blocks and 100.
        int segments = (int)(currentLength * 5);
        if (segments < 4) segments = 4;

        // One block on top of the 0.1 from add, so the bolt runs about 1.1 blocks above the boss's
        // feet.
        Vec3 start = inst.startPos.add(0, 1.0, 0);
        Vec3 dir = inst.direction;

        // right and up build a frame at right angles to dir, used to push each particle sideways
        // and vertically off the line.
        Vec3 right = dir.cross(new Vec3(0,1,0)).normalize();
        Vec3 up = right.cross(dir).normalize();

        for (int i = 0; i < segments; i++) {

            // t runs from 0 up to but not including 1, so no particle lands exactly at the tip.
            double t = i / (double) segments;

            double dist = t * currentLength;

            Vec3 base = start.add(dir.scale(dist));

            // Jitter is widest at the start and narrows toward the tip: 0.45 at t = 0, just over
            // 0.05 near t = 1.
            double chaos = 0.05 + (1 - t) * 0.4;

            double offsetR = (level.getRandom().nextDouble() - 0.5) * chaos;
            // Vertical jitter is 70% of the sideways spread.
            double offsetU = (level.getRandom().nextDouble() - 0.5) * chaos * 0.7;

            Vec3 finalPos = base
                    .add(right.scale(offsetR))
                    .add(up.scale(offsetU));

            level.sendParticles(
                    ParticleTypes.SPORE_BLOSSOM_AIR,
                    finalPos.x, finalPos.y, finalPos.z,
                    1,
                    0.02, 0.02, 0.02,
                    0.0
            );

            // About three segments in ten also get a composter puff.
            if (level.getRandom().nextFloat() < 0.3f) {

                level.sendParticles(
                        ParticleTypes.COMPOSTER,
                        finalPos.x,
                        finalPos.y,
                        finalPos.z,
                        1,
                        0.06,
                        0.06,
                        0.06,
                        0.02
                );
            }

            // About 8% of segments sprout a side branch.
            if (level.getRandom().nextFloat() < 0.08f) {

                spawnBranch(level, finalPos, right, up);
            }
        }
    }

    private static void spawnBranch(ServerLevel level, Vec3 origin, Vec3 right, Vec3 up) {

        // Five to eight particles, since nextInt(4) returns 0 to 3.
        int branchSegments = 5 + level.getRandom().nextInt(4);

        // The branch leans left or right with a weight of 0.3 to 1.0 along right, plus an up part
        // from -0.18 to 0.42, so it tends to angle upward; the sum is then made unit length.
        Vec3 branchDir = right.scale((level.getRandom().nextBoolean() ? 1 : -1) * (0.3 + level.getRandom().nextDouble() * 0.7))
                .add(up.scale((level.getRandom().nextDouble() - 0.3) * 0.6))
                .normalize();

        for (int i = 0; i < branchSegments; i++) {

            // Particles are 0.25 blocks apart, so a branch reaches 1.0 to 1.75 blocks from its
            // origin.
            Vec3 p = origin.add(branchDir.scale(i * 0.25));

            level.sendParticles(
                    ParticleTypes.COMPOSTER,
                    p.x, p.y, p.z,
                    1,
                    0.06, 0.06, 0.06,
                    0.02
            );
        }
    }
}
