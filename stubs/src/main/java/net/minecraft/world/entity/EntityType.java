// Stand-in for Minecraft's EntityType: makes entities of its kind and knows their size.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Making a player from this type throws here; in Minecraft this factory gives null.
     */
    public static final EntityType<Entity> PLAYER = new Builder<Entity>((type, level) -> { throw new UnsupportedOperationException("Players join; they are not made from their type"); }, MobCategory.MISC).sized(0.6F, 1.8F)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace("player")));
    public static final EntityType<Zombie> ZOMBIE = Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace("zombie")));
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final boolean canSpawnInPeaceful;
    private final int clientTrackingRange;
    private final String descriptionId;

    private EntityType(Builder<T> builder, ResourceKey<EntityType<?>> key) {
        factory = builder.factory;
        width = builder.width;
        height = builder.height;
        canSpawnInPeaceful = builder.canSpawnInPeaceful;
        clientTrackingRange = builder.clientTrackingRange;
        descriptionId = "entity." + key.identifier().getNamespace() + "." + key.identifier().getPath();
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isAllowedInPeaceful() {
        return canSpawnInPeaceful;
    }

    /** In chunks of 16 blocks. */
    public int clientTrackingRange() {
        return clientTrackingRange;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    /** No tag data is loaded here, so a type is in no tag. */
    public boolean is(TagKey<EntityType<?>> tag) {
        return false;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean canSpawnInPeaceful;
        private int clientTrackingRange = 5;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.canSpawnInPeaceful = category != MobCategory.MONSTER;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> notInPeaceful() {
            canSpawnInPeaceful = false;
            return this;
        }

        public Builder<T> clientTrackingRange(int chunks) {
            clientTrackingRange = chunks;
            return this;
        }

        public Builder<T> updateInterval(int ticks) {
            // The interval is dropped here; Minecraft stores it for tracking updates.
            return this;
        }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            return new EntityType<>(this, key);
        }
    }
}
