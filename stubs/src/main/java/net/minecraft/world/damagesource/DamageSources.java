// Stand-in for Minecraft's DamageSources: damage sources looked up in the damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(Registry<DamageType> damageTypes) {
        this.damageTypes = damageTypes;
    }

    public DamageSource source(ResourceKey<DamageType> key, Entity entity) {
        return source(key, entity, entity);
    }

    public DamageSource source(ResourceKey<DamageType> key, Entity directEntity, Entity causingEntity) {
        DamageType type = damageTypes.getValue(key.identifier());
        if (type == null) throw new IllegalStateException("Missing damage type " + key);
        return new DamageSource(key, type, directEntity, causingEntity);
    }

    public DamageSource thrown(Entity projectile, Entity owner) {
        return source(DamageTypes.THROWN, projectile, owner);
    }

    public DamageSource generic() {
        return source(DamageTypes.GENERIC, null, null);
    }
}
