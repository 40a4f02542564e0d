// Stand-in for Minecraft's Mob: goals, target and the server AI step; no navigation.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected int xpReward;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Runs for every level here; Minecraft registers goals only on the server.
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {
    }

    /** Target goals first, then the other goals, then the mob's own step. */
    @Override
    protected void serverAiStep() {
        targetSelector.tick();
        goalSelector.tick();
        customServerAiStep((ServerLevel) level());
    }

    protected void customServerAiStep(ServerLevel level) {
    }

    /** Turns the mob to face the entity's eyes; the step limits are ignored. */
    public void lookAt(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        double dx = entity.getX() - getX();
        double dz = entity.getZ() - getZ();
        double dy = entity.getY() + entity.getBbHeight() * 0.85 - (getY() + getBbHeight() * 0.85);
        setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }

    protected SoundEvent getAmbientSound() {
        return null;
    }
}
