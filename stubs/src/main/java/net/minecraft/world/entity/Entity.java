// Stand-in for Minecraft's Entity: position, motion, box, synched data, fire and removal; no
// physics or collisions.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    private RemovalReason removalReason;
    public boolean hurtMarked;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public void tick() {
        tickCount++;
        // Fire only counts down here; in Minecraft, a burning entity that is not fire immune also
        // takes damage.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public EntityType<?> getType() {
        return type;
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return type.is(tag);
    }

    public Level level() {
        return level;
    }

    public Component getDisplayName() {
        return Component.translatable(type.getDescriptionId());
    }

    public Vec3 position() {
        return position;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    public void setPos(double x, double y, double z) {
        setPosRaw(x, y, z);
    }

    public final void setPos(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    public void setPosRaw(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0;
        return new AABB(position.x - half, position.y, position.z - half, position.x + half, position.y + type.getHeight(), position.z + half);
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public float distanceTo(Entity other) {
        return (float) position.distanceTo(other.position);
    }

    public boolean closerThan(Entity other, double distance) {
        return position.closerThan(other.position, distance);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /** The unit vector the entity faces, from its rotations in degrees. */
    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** Nothing falls here: there is no physics. */
    public void setNoGravity(boolean noGravity) {
    }

    protected double getDefaultGravity() {
        return 0;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setRemainingFireTicks(int ticks) {
        remainingFireTicks = ticks;
    }

    /**
     * Always false in this stub; Minecraft takes the answer from the entity type.
     */
    public boolean fireImmune() {
        return false;
    }

    public Entity getFirstPassenger() {
        return null;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    public void playSound(SoundEvent sound) {
        // Always played under HOSTILE here; Minecraft uses the entity's own sound source and plays
        // nothing for a silent entity.
        if (sound != null) level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.HOSTILE, 1.0F, 1.0F);
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public void remove(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
    }

    public final void discard() {
        remove(RemovalReason.DISCARDED);
    }

    /** Called each server tick; most entities never despawn. */
    public void checkDespawn() {
    }

    public void startSeenByPlayer(ServerPlayer player) {
    }

    public void stopSeenByPlayer(ServerPlayer player) {
    }

    public boolean shouldRender(double camX, double camY, double camZ) {
        // Always true here; Minecraft weighs the camera's distance against the entity's size.
        return true;
    }

    public boolean shouldBeSaved() {
        return true;
    }

    public boolean canUsePortal(boolean ignorePassenger) {
        return true;
    }

    protected MovementEmission getMovementEmission() {
        return MovementEmission.ALL;
    }

    /** The host's part: saving and loading an entity go through its own save hooks. */
    public void saveWithoutId(ValueOutput output) {
        // Only the entity's own hooks run here, in saving and in loading; Minecraft also handles
        // position, motion, rotation, fire and other base state.
        addAdditionalSaveData(output);
    }

    public void load(ValueInput input) {
        readAdditionalSaveData(input);
    }

    protected void addAdditionalSaveData(ValueOutput output) {
    }

    protected void readAdditionalSaveData(ValueInput input) {
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }

    public enum MovementEmission {
        NONE,
        ALL
    }
}
