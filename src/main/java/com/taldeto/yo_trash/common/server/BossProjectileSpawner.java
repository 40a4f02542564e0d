/*
 * Spawns one wave of BossProjectiles as parallel lines filling a horizontal circle of radius 25.5
 * around a block's centre, all moving along the given direction. Each projectile starts on the
 * circle's near edge with a travel length that reaches the far edge.
 */
package com.taldeto.yo_trash.common.server;

import com.taldeto.yo_trash.common.entity.BossProjectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class BossProjectileSpawner
{
    private static final double RADIUS = 25.5;
    private static final double TRAJECTORY_SPACING = 2.0;

    public static void spawnProjectiles(
        Level level,
        BlockPos pos,
        Vec3 velocityDirection
    )
    {
        // Normalize direction
        Vec3 direction = velocityDirection.normalize();

        // Horizontal perpendicular vector
        Vec3 right = new Vec3(
            -direction.z,
            0.0,
            direction.x
        ).normalize();

        Vec3 center = Vec3.atCenterOf(pos);

        // 26 projectiles, with offsets from -25.5 to 24.5 in steps of 2 across the direction.
        int count = (int) Math.floor(RADIUS) + 1;

        for (int i = 0; i < count; i++)
        {
            double offset = -RADIUS + (i * TRAJECTORY_SPACING);

            // Circle constraint
            double forwardDistance = Math.sqrt(
                RADIUS * RADIUS - offset * offset
            );

            // Stepping back by half the chord puts each spawn on the circle; at offset -0.5 that
            // is about 25.5 blocks, so the range passed is about 51.
            Vec3 spawnPos = center
                .subtract(direction.scale(forwardDistance))
                .add(right.scale(offset));

            BossProjectile projectile = new BossProjectile(
                level,
                velocityDirection,
                forwardDistance*2
            );

            projectile.setPos(spawnPos.x, spawnPos.y, spawnPos.z);
            projectile.startPos = spawnPos;

            level.addFreshEntity(projectile);
        }
    }
}
