/*
 * Deals one hit of boss spell damage and sets a short burn on living entities within nine blocks
 * of the boss, skipping the boss itself and any mount whose first passenger is the boss.
 */
package com.taldeto.yo_trash.common.server.spells.fire;

import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.server.damagesource.DamageTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class FireSpell {

    public static void fireEntitiesAround(BossEntity boss) {

        final double RADIUS = 9.0;

        // The inflated box is only a broad search whose corners reach past nine blocks; the
        // distance check below trims it to a sphere.
        var box = boss.getBoundingBox().inflate(RADIUS);

        var targets = boss.level().getEntitiesOfClass(
                LivingEntity.class,
                box,
                e -> e != boss && e.isAlive()
        );

        for (LivingEntity entity : targets) {

            if (entity.getFirstPassenger() == boss) continue;

            if (entity.distanceTo(boss) <= RADIUS) {

                entity.hurtServer(
                        (ServerLevel) boss.level(),
                        boss.damageSources().source(DamageTypes.YO_TRASH_BOSS_SPELL, boss),
                        12.0f
                );

                // 40 ticks of burning, which is two seconds at the normal tick rate.
                entity.setRemainingFireTicks(40);
            }
        }
    }
}
