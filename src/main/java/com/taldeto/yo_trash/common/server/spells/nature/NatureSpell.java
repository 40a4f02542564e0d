/*
 * Hits living entities inside a line-shaped area in front of the boss with spell damage and
 * poison. poisonEntitiesAround gathers candidates in a box extended 20 blocks around the boss,
 * skips the boss and any mount whose first passenger is the boss, and keeps only those that
 * isInNatureCylinder places within a 2-block-radius cylinder running 20 blocks along the boss's
 * look direction. That length matches the 20-block range the nature bolt particles grow to.
 */
package com.taldeto.yo_trash.common.server.spells.nature;

import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.server.damagesource.DamageTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class NatureSpell {

    public static void poisonEntitiesAround(BossEntity boss) {

        double range = 20.0;
        double radius = 2.0;

        for (LivingEntity entity : boss.level().getEntitiesOfClass(
                LivingEntity.class,
                boss.getBoundingBox().inflate(range)
        )) {

            if (entity == boss) continue;
            if (entity.getFirstPassenger() == boss) continue;

            if (!isInNatureCylinder(boss, entity, range, radius)) continue;

            entity.hurtServer(
                    (ServerLevel) boss.level(),
                    boss.damageSources().source(DamageTypes.YO_TRASH_BOSS_SPELL, boss),
                    7.0f
            );

            // Poison at amplifier 0 for 100 ticks; the two flags make it non-ambient with its
            // particles visible.
            entity.addEffect(new MobEffectInstance(
                    MobEffects.POISON,
                    100,
                    0,
                    false,
                    true
            ));
        }
    }

    public static boolean isInNatureCylinder(BossEntity boss, LivingEntity target, double range, double radius) {

        // The cylinder's axis starts one block above the boss's feet.
        Vec3 start = boss.position().add(0, 1.0, 0);
        Vec3 dir = boss.getLookAngle().normalize();

        // The target is tested at the middle of its height, not at its feet.
        Vec3 targetPos = target.position().add(0, target.getBbHeight() * 0.5, 0);

        Vec3 rel = targetPos.subtract(start);

        // forward is how far along the axis the target lies; below zero means behind the boss,
        // above range means past the far end.
        double forward = rel.dot(dir);
        if (forward < 0 || forward > range) {
            return false;
        }

        Vec3 projected = dir.scale(forward);
        // Removing the along-axis part leaves the sideways offset, and squared lengths are
        // compared to avoid a square root. A target 10 blocks ahead and 1.5 to the side gives 2.25
        // against 4, so it is hit.
        Vec3 perpendicular = rel.subtract(projected);

        return perpendicular.lengthSqr() <= radius * radius;
    }
}
