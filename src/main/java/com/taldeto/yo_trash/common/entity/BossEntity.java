/*
 * A server-side boss mob. Each tick it counts down two spell cooldowns and casts a close or a
 * ranged spell depending on how far its target is. After 200 ticks with no target it triggers
 * BossBattle's attraction attack. Damage handling sets the second and third phases from the health
 * left after a hit and drives the shared static BossBattle state, which is also told when the boss
 * is killed. A boss bar follows health and is shown, along with a ServerSender message carrying
 * the phase, to each player who starts seeing the boss.
 */
package com.taldeto.yo_trash.common.entity;

import com.taldeto.yo_trash.common.entity.ai.NearestAttackableTargetGoalWithSecondPhase;
import com.taldeto.yo_trash.common.network.ServerSender;
import com.taldeto.yo_trash.common.server.BossBattle;
import com.taldeto.yo_trash.common.server.SpellHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.WindCharge;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class BossEntity extends Monster {
	/**
	 * Each boss gets a bar with a random UUID. Players are added and removed in startSeenByPlayer
	 * and stopSeenByPlayer, and progress is set in customServerAiStep.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(
			Mth.createInsecureUUID(this.random),
			this.getDisplayName(),
			BossEvent.BossBarColor.PINK,
			BossEvent.BossBarOverlay.PROGRESS
	);

	/**
	 * Recomputed on each hit that passes the filters in hurtServer. It is true when health after
	 * the hit is at most half of max health.
	 */
	public boolean secondPhase = false;
	public boolean thirdPhase = false;
	public BlockPos posOfAltar = new BlockPos(0, 0, 0);
	/**
	 * Values are in ticks. The start values delay the first spells by 80 and 240 ticks. They are
	 * not saved, so they restart when the entity is loaded.
	 */
	private int closeSpellCooldown = 80;
	private int rangedSpellCooldown = 3 * 80;
	private int ticksWithoutTarget = 0;

	public BossEntity(EntityType<? extends BossEntity> type, Level level) {
		super(type, level);
		this.xpReward = 200;
	}

	@Override
	public void tick() {
		super.tick();

		// Spells and cooldowns run only on the server.
		if (!this.level().isClientSide()) {
			if (closeSpellCooldown > 0) closeSpellCooldown--;
			if (rangedSpellCooldown > 0) rangedSpellCooldown--;

			LivingEntity target = this.getTarget();

			if (target != null) {
				double distance = this.distanceTo(target);

				// Example: a target 6 blocks away with the cooldown at 0 gets the fire spell, then
				// the cooldown is 100 ticks. At exactly 8 blocks the close spell applies, and the
				// ranged spell needs more than 8.
				if (distance <= 8 && closeSpellCooldown <= 0) {
					SpellHandler.spellCast("fire", this);
					closeSpellCooldown = 100;
				}

				if (distance > 8 && distance <= 20 && rangedSpellCooldown <= 0) {
					// A target with 8 health or less is spared the ranged spell, but the 300-tick
					// cooldown is still spent.
					if (target.getHealth() > 8) {
						this.lookAt(target, 90, 90);
						SpellHandler.spellCast("nature", this);
					}
					rangedSpellCooldown = 300;
				}

				ticksWithoutTarget = 0;
			}
			else {
				ticksWithoutTarget++;
				// Any tick with a target resets the counter, so 200 ticks in a row without a
				// target are needed.
				if (ticksWithoutTarget >= 200) {
					BossBattle.attractionAttack();
					ticksWithoutTarget = 0;
				}
			}
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		// With 1000 max health, phase two begins at 500 and phase three at 250. Knockback
		// resistance values above 1 act as full resistance because the attribute is clamped.
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 1000)
				.add(Attributes.FOLLOW_RANGE, 30)
				.add(Attributes.KNOCKBACK_RESISTANCE, 10)
				.add(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE, 10)
				.add(Attributes.MOVEMENT_SPEED, 0.24)
				.add(Attributes.ARMOR, 10)
				.add(Attributes.ATTACK_DAMAGE, 12);
	}

	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));

		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.0, false));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoalWithSecondPhase<>(this, Player.class, true));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float damage) {
		// This is the direct entity, so for arrows and wind charges it is the projectile, not the
		// shooter.
		Entity sourceEntity = source.getDirectEntity();
		// About half of arrow and wind charge hits are ignored outright, and hits from
		// BossProjectile never land.
		if ((sourceEntity instanceof AbstractArrow || sourceEntity instanceof WindCharge) && level.getRandom().nextFloat() < 0.5F)
			return false;
		if (sourceEntity instanceof BossProjectile)
			return false;

		// Example: at 520 health, a 25-damage hit leaves 495, which is at most 500, so phase two
		// starts. A hit that leaves 250 or less also starts phase three. startSecondPhase runs on
		// every such hit, not only the first.
		secondPhase = this.getHealth() - damage <= this.getMaxHealth() * 0.5F;
		if (secondPhase)
		{
			// BossBattle is set up once, with this boss and its altar, on the first hit in phase
			// two.
			if (!BossBattle.battle) {
				BossBattle.set(posOfAltar, level, this);
			}

			BossBattle.startSecondPhase();
			thirdPhase = this.getHealth() - damage <= this.getMaxHealth() * 0.25F;
			if (thirdPhase){
				BossBattle.startThirdPhase();
			}
		}
		else
		{
			// Above half health the static flag is cleared, so phase two can be left and entered
			// again.
			BossBattle.secondPhase = false;
		}

		// The phase logic runs before the base class decides whether the damage applies, so it
		// also runs for hits the base class then rejects.
		return super.hurtServer(level, source, damage);
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		// Only a death informs BossBattle; a discard or an unload does not.
		if (reason == Entity.RemovalReason.KILLED) {
			BossBattle.bossKilled();
		}
		super.remove(reason);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput tag) {
		// These key names must match the ones read in readAdditionalSaveData.
		tag.putInt("hook_pos_x", this.getAltarX());
		tag.putInt("hook_pos_y", this.getAltarY());
		tag.putInt("hook_pos_z", this.getAltarZ());
	}

	@Override
	protected void readAdditionalSaveData(ValueInput tag) {
		// Each Optional is unwrapped with get(), so all three keys must be present in the saved
		// data.
		this.setAltarPos(new BlockPos(
				tag.getInt("hook_pos_x").get(),
				tag.getInt("hook_pos_y").get(),
				tag.getInt("hook_pos_z").get()
		));
	}

	public int getAltarX() {
		return posOfAltar.getX();
	}

	public int getAltarY() {
		return posOfAltar.getY();
	}

	public int getAltarZ() {
		return posOfAltar.getZ();
	}

	public BlockPos getAltarPos() {
		return posOfAltar;
	}

	public void setAltarPos(BlockPos altarPos) {
		posOfAltar = altarPos;
	}

	@Override
	protected void customServerAiStep(ServerLevel serverLevel) {
		super.customServerAiStep(serverLevel);
		// The fraction runs from 0 to 1; for example, 750 of 1000 health shows 0.75.
		this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
	}

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		this.bossEvent.addPlayer(player);

		// Sends the current phase so the client has the right state when the boss comes into view.
		ServerSender.bossEventUse(player, true, this.secondPhase);
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		this.bossEvent.removePlayer(player);

		ServerSender.bossEventUse(player, false, false);
	}

	/**
	 * Unlike the usual mob check, only Peaceful difficulty removes this boss, and only when its
	 * type is not allowed there.
	 */
	public void checkDespawn() {
		if (this.level().getDifficulty() == Difficulty.PEACEFUL && !this.getType().isAllowedInPeaceful()) {
			this.discard();
		}
	}

	protected SoundEvent getAmbientSound() {
		return SoundEvents.SALMON_AMBIENT;
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.SALMON_HURT;
	}

	protected SoundEvent getDeathSound() {
		return SoundEvents.VILLAGER_DEATH;
	}

	@Override
	public boolean canBeAffected(MobEffectInstance newEffect) {
		// The boss is immune to poison.
		if (newEffect.is(MobEffects.POISON))
			return false;
		else return super.canBeAffected(newEffect);
	}

	@Override
	public boolean canUsePortal(boolean ignorePassenger) {
		return false;
	}

	@Override
	protected MovementEmission getMovementEmission() {
		// Its movement emits no step sounds or game events.
		return MovementEmission.NONE;
	}
}
