/*
 * Plays an expanding ring of flame particles on the server. add records the boss's current
 * position as a new burst and puffs a few lava particles there; tick, called once per game tick
 * with a level, ages every stored burst by one and redraws its ring until it expires. Bursts sit
 * in one static list shared by all callers and store no level, so tick draws each of them into
 * whatever level it is given.
 */
package com.taldeto.yo_trash.common.server.spells.fire;

import com.taldeto.yo_trash.common.entity.BossEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class FireBurstManager {

    private static final List<FireBurstInstance> INSTANCES = new ArrayList<>();

    public static void add(BossEntity boss) {
        INSTANCES.add(new FireBurstInstance(boss.position()));
        ((ServerLevel) boss.level()).sendParticles(
                ParticleTypes.LAVA,
                boss.position().x,
                boss.position().y,
                boss.position().z,
                4,
                0.1, 0.1, 0.1,
                0.01
        );
    }

    public static void tick(ServerLevel level) {

        Iterator<FireBurstInstance> it = INSTANCES.iterator();

        while (it.hasNext()) {
            FireBurstInstance inst = it.next();
            inst.age++;

            spawnRing(level, inst.pos, inst.age);

            // A burst is drawn at ages 1 through 15, so for fifteen ticks, and is removed through
            // the iterator so the list can shrink during the loop.
            if (inst.age >= 15) {
                it.remove();
            }
        }
    }

    private static void spawnRing(ServerLevel level, Vec3 center, int age) {

        // Radius grows by 0.52 blocks and the flame count by 10 per tick: age 1 gives 25 flames on
        // a 0.52 radius, age 15 gives 165 flames on a 7.8 radius.
        double radius = age * 0.52;
        int count = 15 + age * 10;

        for (int i = 0; i < count; i++) {

            // Angles are spaced evenly over a full turn, so the flames form a closed circle just
            // above the centre's height.
            double angle = (2 * Math.PI * i) / count;

            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = center.y + 0.1;

            level.sendParticles(ParticleTypes.FLAME, x, y, z, 1, 0.014, 0.014, 0.014, 0.0038);
        }
    }
}
