// Stand-in for Minecraft's Level: blocks, block entities with their tickers, entities, game time
// and the particles it was given; no chunks, lighting or physics.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));

    /** A particle the level was given, kept so that a check can count them. */
    public record AddedParticle(ParticleOptions type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** A sound played at a place, kept so that a check can find it. */
    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<AddedParticle> particles = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    protected long gameTime;
    private Difficulty difficulty = Difficulty.NORMAL;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.clientSide = clientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public abstract DamageSources damageSources();

    public abstract List<? extends Player> players();

    public boolean isLoaded(BlockPos pos) {
        // Every position counts as loaded here; Minecraft checks whether its chunk is loaded.
        return true;
    }

    /** An entity block gets its block entity, ticked from then on; other blocks leave no trace. */
    @SuppressWarnings("unchecked")
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and no state is stored for a plain block; Minecraft keeps the state in
        // its chunk, sends updates by the flags and returns false when nothing changed.
        blockEntities.remove(pos);
        tickers.remove(pos);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
                BlockEntityTicker<?> ticker = entityBlock.getTicker(this, state, blockEntity.getType());
                if (ticker != null) tickers.put(pos, (BlockEntityTicker<BlockEntity>) ticker);
            }
        }
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        // The same entity added twice is listed and ticked twice here; Minecraft's server level
        // refuses an entity whose UUID is already present.
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        // Minecraft's default filter drops spectators instead of dead entities.
        return getEntitiesOfClass(type, box, Entity::isAlive);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Recorded on either side here; Minecraft's server level drops this call, since only the
        // client spawns particles.
        particles.add(new AddedParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        playedSounds.add(new PlayedSound(sound, category, x, y, z, volume, pitch));
    }

    /** Nothing listens for game events here (no sculk, no vibrations). */
    public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) {
    }

    /** One game tick: time, then block entity tickers, then entities; removed entities leave. */
    public void tick() {
        tickTime();
        for (Map.Entry<BlockPos, BlockEntityTicker<BlockEntity>> ticker : new ArrayList<>(tickers.entrySet())) {
            BlockEntity blockEntity = blockEntities.get(ticker.getKey());
            ticker.getValue().tick(this, ticker.getKey(), blockEntity.getBlockState(), blockEntity);
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) tickEntity(entity);
        }
        entities.removeIf(Entity::isRemoved);
    }

    protected void tickTime() {
        gameTime++;
    }

    protected void tickEntity(Entity entity) {
        entity.tick();
    }
}
