/*
 * Behaves like the vanilla nearest-target goal, but skips the target search entirely while
 * BossBattle.preventTargetSelect is set.
 */
package com.taldeto.yo_trash.common.entity.ai;

import com.taldeto.yo_trash.common.server.BossBattle;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class NearestAttackableTargetGoalWithSecondPhase<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

    public NearestAttackableTargetGoalWithSecondPhase(Mob mob, Class<T> targetType, boolean mustSee) {
        // Random interval 10, no reachability requirement and no extra target predicate.
        super(mob, targetType, 10, mustSee, false, null);
    }

    @Override
    protected void findTarget() {
        if (!BossBattle.preventTargetSelect) {
            super.findTarget();
        }
    }
}
