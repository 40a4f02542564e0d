// Stand-in for Minecraft's Projectile: an owner and the handing-on of hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class Projectile extends Entity {
    protected Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    protected boolean canHitEntity(Entity entity) {
        // In this stub the owner can never be hit; Minecraft lets a projectile hit its owner once
        // it has left the owner.
        return entity.isAlive() && entity != owner;
    }

    /** Hands the hit to onHit; this projectile itself is never deflected here. */
    protected ProjectileDeflection hitTargetOrDeflectSelf(HitResult hitResult) {
        onHit(hitResult);
        return ProjectileDeflection.NONE;
    }

    public boolean deflect(ProjectileDeflection deflection, Entity deflector, Entity newOwner, boolean byAttack) {
        deflection.deflect(this, deflector);
        owner = newOwner;
        return true;
    }

    protected void onHit(HitResult hitResult) {
        if (hitResult.getType() == HitResult.Type.ENTITY) onHitEntity((EntityHitResult) hitResult);
    }

    protected void onHitEntity(EntityHitResult result) {
    }
}
