/*
 * Models a boss attack that first shows its path and then flies in a straight line. While the
 * synced state is TELEGRAPH the server counts down telegraphTicks, then switches the state to
 * FLYING and applies the stored velocity. Clients read the synced state, velocity and range to
 * draw a line of END_ROD particles once, then a FLAME trail. Each tick the move vector is checked
 * for living targets, and hits deal 16 damage credited to BossBattle.boss. On the server the
 * projectile is discarded once it has travelled maxDistance from startPos, which the caller must
 * set for that limit to apply.
 */
package com.taldeto.yo_trash.common.entity;

import com.taldeto.yo_trash.common.init.EntityRegistry;
import com.taldeto.yo_trash.common.server.BossBattle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BossProjectile extends Projectile {
    /* Needed to retrieve data from entity */
    private static final EntityDataAccessor<Integer> STATE = SynchedEntityData.defineId(BossProjectile.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Float> MAX_DISTANCE = SynchedEntityData.defineId(BossProjectile.class, EntityDataSerializers.FLOAT);
    /**
     * The velocity is synced as a BlockPos, so clients only ever see whole-number components, as
     * produced by the cast in the constructor.
     */
    private static final EntityDataAccessor<BlockPos> VELOCITY = SynchedEntityData.defineId(BossProjectile.class, EntityDataSerializers.BLOCK_POS);
    /* Used to server-side despawn */
    public Vec3 startPos;
    /**
     * Server-side copies: velocity becomes the delta movement when the telegraph ends, and
     * maxDistance bounds the flight. The defaults match those given in defineSynchedData.
     */
    private Vec3 velocity = new Vec3(1, 0, 1);
    private double maxDistance = 10;

    public BossProjectile(EntityType<? extends BossProjectile> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }
    public BossProjectile(Level level, Vec3 velocity, double maxDistance) {
        this(EntityRegistry.BOSS_PROJECTILE.get(), level);
        this.velocity = velocity;
        this.maxDistance = maxDistance;
        // Each component is cast to int, which drops the fraction toward zero: (1.8, 0, -1.2) is
        // synced as (1, 0, -1). Clients use this copy only for particles, while the server moves
        // with the exact Vec3.
        this.setVelocity(new BlockPos((int) velocity.x, (int) velocity.y, (int) velocity.z));
        this.setMaxDistance((float) maxDistance);
    }

    public static final int TELEGRAPH = 0;
    public static final int FLYING = 1;
    private static final int TELEGRAPH_TICKS = 30;
    /**
     * Client-side flag so the telegraph line is drawn a single time rather than on every tick.
     */
    private boolean telegraphSpawned = false;
    /**
     * Counted down only on the server; starting at 30, the pre-decrement reaches 0 on the 30th
     * server tick, which is when the state turns FLYING.
     */
    private int telegraphTicks = TELEGRAPH_TICKS;

    @Override
    public void tick() {
        // The hit test uses this tick's motion before super.tick and the manual move below, so the
        // segment checked is the one the projectile is about to cover.
        HitResult result = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
        super.tick();
        if (isRemoved()) {
            return;
        }
        // onHit only acts on entity results, so block hits have no effect here.
        if (result.getType() != HitResult.Type.MISS &&
                this.isAlive()) {
            this.hitTargetOrDeflectSelf(result);
        }
        // The position is advanced by hand with no gravity or drag, and nothing in this class
        // changes the delta movement after launch, so the path is straight at constant speed.
        this.setPos(this.position().add(this.getDeltaMovement()));

        if (level().isClientSide()) {
            if (getState() == TELEGRAPH) {
                if (!telegraphSpawned) {
                    telegraphSpawned = true;
                    spawnTelegraphParticles();
                }
                return;
            }
            // Trail particles appear every third tick and take the synced whole-number x and z
            // velocity as their speed.
            if (getState() == FLYING && this.tickCount % 3 == 0) {
                level().addParticle(ParticleTypes.FLAME, getX(), getY(), getZ(), getVelocity().getX(), 0, getVelocity().getZ());
            }
        } else {
            if (getState() == TELEGRAPH) {
                if (--telegraphTicks <= 0) {
                    setState(FLYING);
                    // Returning right after the switch means the range check first runs on the
                    // following tick.
                    setDeltaMovement(velocity);
                }
                return;
            }
            // Squared distances avoid a square root: with maxDistance 10 the projectile is
            // discarded once the squared distance reaches 100.
            if (getState() == FLYING && startPos != null && position().distanceToSqr(startPos) >= maxDistance*maxDistance) {
                this.discard();
                return;
            }
        }
    }
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(STATE, TELEGRAPH);
        builder.define(MAX_DISTANCE, 10f);
        builder.define(VELOCITY, new BlockPos(1, 0, 1));
    }
    @Override
    public boolean fireImmune() {
        return true;
    }
    protected boolean canHitEntity(Entity entity) {
        if (!entity.isAlive()) {
            return false;
        } else {
            return entity instanceof LivingEntity;
        }
    }
    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (!(level().isClientSide())) {
            Entity target = result.getEntity();
            // Damage is skipped when no boss is set, because the damage source names the boss as
            // the causing entity.
            if (target instanceof LivingEntity living && BossBattle.boss != null) {
                DamageSource source = this.damageSources().thrown(this, BossBattle.boss);
                // The cast holds because this branch only runs when the level is not client-side.
                living.hurtServer((ServerLevel) level(), source, 16f);
            }
        }
    }
    /**
     * Blocks and misses fall through with no effect. Nothing here removes the projectile on a hit,
     * so it keeps flying and can strike more entities along its path; a PROJECTILE_LAND game event
     * is raised at each hit point.
     */
    protected void onHit(HitResult hitResult) {
        HitResult.Type type = hitResult.getType();
        if (type == HitResult.Type.ENTITY) {
            EntityHitResult entityHitResult = (EntityHitResult)hitResult;
            Entity entityHit = entityHitResult.getEntity();
            if (entityHit.is(EntityTypeTags.REDIRECTABLE_PROJECTILE) && entityHit instanceof Projectile projectile) {
                projectile.deflect(ProjectileDeflection.AIM_DEFLECT, this.getOwner(), this.owner, true);
            }
            this.onHitEntity(entityHitResult);
            level().gameEvent(GameEvent.PROJECTILE_LAND, hitResult.getLocation(), GameEvent.Context.of(this, null));
        }
    }
    @Override
    public void setPos(double x, double y, double z) {
        super.setPos(x, y, z);
    }
    private void setState(int state) {
        this.entityData.set(STATE, state);
    }
    public int getState() {
        return this.entityData.get(STATE);
    }
    private void setMaxDistance(float maxDistance) {
        this.entityData.set(MAX_DISTANCE, maxDistance);
    }
    public float getMaxDistance() {
        return this.entityData.get(MAX_DISTANCE);
    }
    private void setVelocity(BlockPos velocity) {
        this.entityData.set(VELOCITY, velocity);
    }
    public BlockPos getVelocity() {
        return this.entityData.get(VELOCITY);
    }
    private void spawnTelegraphParticles() {
        // Two points per block of range, spaced 0.5 apart and scaled by the synced x/z velocity:
        // range 10 gives 20 points at 0 to 9.5 times the velocity.
        int points = (int) (getMaxDistance() * 2.0F);
        for (int i = 0; i < points; i++) {
            double distance = i * 0.5;
            level().addParticle(
                    ParticleTypes.END_ROD,
                    getX() + getVelocity().getX() * distance,
                    getY(),
                    getZ() + getVelocity().getZ() * distance,
                    0.0D, 0.0D, 0.0D
            );
        }
    }
    @Override
    protected Entity.MovementEmission getMovementEmission() {
        return Entity.MovementEmission.NONE;
    }
    @Override
    public boolean shouldRender(double camX, double camY, double camZ) {
        // Always false, so the projectile itself is never drawn; only its particles are visible.
        return false;
    }
    @Override
    public boolean shouldBeSaved() {
        // Not written to disk, so a projectile in flight does not survive a save and reload.
        return false;
    }
    @Override
    public boolean canUsePortal(boolean ignorePassenger) {
        return false;
    }
    @Override
    protected double getDefaultGravity() {
        return 0;
    }
}
