// Stand-in for Minecraft's ProjectileUtil: the entity a projectile's move of this tick crosses
// first; blocks are not checked.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.position();
        Vec3 to = from.add(projectile.getDeltaMovement());
        Entity nearest = null;
        Vec3 nearestHit = null;
        for (Entity entity : projectile.level().getEntitiesOfClass(Entity.class, new AABB(from.x, from.y, from.z, to.x, to.y, to.z).inflate(1.0), e -> e != projectile && filter.test(e))) {
            Vec3 hit = entity.getBoundingBox().inflate(0.3).clip(from, to).orElse(null);
            if (hit != null && (nearestHit == null || from.distanceToSqr(hit) < from.distanceToSqr(nearestHit))) {
                nearest = entity;
                nearestHit = hit;
            }
        }
        if (nearest != null) return new EntityHitResult(nearest, nearestHit);
        return BlockHitResult.miss(to, BlockPos.containing(to.x, to.y, to.z));
    }
}
