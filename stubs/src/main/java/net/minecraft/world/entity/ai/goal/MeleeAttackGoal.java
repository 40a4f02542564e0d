// Stand-in for Minecraft's MeleeAttackGoal: walking up to hit needs pathfinding, which the
// stand-in host does not have; never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    /**
     * Every argument is dropped here.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
    }

    @Override
    public boolean canUse() {
        return false;
    }
}
