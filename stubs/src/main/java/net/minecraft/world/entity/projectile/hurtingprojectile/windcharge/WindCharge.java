// Stand-in for Minecraft's WindCharge: only its type matters to the mod.
package net.minecraft.world.entity.projectile.hurtingprojectile.windcharge;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/**
 * Minecraft's WindCharge extends AbstractWindCharge, not Projectile directly.
 */
public class WindCharge extends Projectile {
    public WindCharge(EntityType<? extends WindCharge> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }
}
