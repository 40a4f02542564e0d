// Stand-in for Minecraft's ProjectileDeflection: how a projectile is turned away.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface ProjectileDeflection {
    ProjectileDeflection NONE = (projectile, entity) -> {
    };
    /** Sends the projectile back along the way it came. */
    ProjectileDeflection AIM_DEFLECT = (projectile, entity) -> projectile.setDeltaMovement(projectile.getDeltaMovement().scale(-1));

    /**
     * Minecraft's deflect also takes a RandomSource.
     */
    void deflect(Projectile projectile, Entity entity);
}
