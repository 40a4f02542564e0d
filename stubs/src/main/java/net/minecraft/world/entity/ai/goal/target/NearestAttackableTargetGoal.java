// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a
// class within the mob's follow range; sight and the random check interval are not modelled.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    private final TargetingConditions.Selector selector;
    protected LivingEntity target;

    /**
     * mustReach is ignored too; Minecraft then requires a path to the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, TargetingConditions.Selector selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector;
    }

    protected void findTarget() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range),
                        e -> e != mob && e.isAlive() && e.closerThan(mob, range) && (selector == null || selector.test(e, (ServerLevel) mob.level())))
                .stream().min(Comparator.comparingDouble(e -> e.distanceTo(mob))).orElse(null);
    }

    @Override
    public boolean canUse() {
        findTarget();
        return target != null;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity current = mob.getTarget();
        // Only life and range are checked here; Minecraft also drops a target unseen for a while.
        return current != null && current.isAlive() && current.closerThan(mob, mob.getAttributeValue(Attributes.FOLLOW_RANGE));
    }

    @Override
    public void start() {
        mob.setTarget(target);
    }

    @Override
    public void stop() {
        mob.setTarget(null);
        target = null;
    }
}
