// Stand-in for Minecraft's AbstractArrow: only its type matters to the mod.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    /**
     * No synched data is defined here; Minecraft's arrow defines its flags and pierce level.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }
}
