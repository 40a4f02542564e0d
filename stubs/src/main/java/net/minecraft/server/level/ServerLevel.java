// Stand-in for Minecraft's ServerLevel: keeps the particles it sends to clients.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** A particle burst sent to the clients. */
    public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    }

    private final MinecraftServer server;
    private final DamageSources damageSources;
    public final List<SentParticles> sentParticles = new ArrayList<>();
    /** The host's part: the client level that shows this one, which gets the same blocks. */
    public Level shownOnClient;
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();
    private final Map<Entity, Entity> clientCopies = new HashMap<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        this.damageSources = new DamageSources(server.damageTypes());
    }

    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (entity instanceof ServerPlayer player && !player.isRemoved()) players.add(player);
        }
        return players;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        super.setBlock(pos, state, flags);
        if (shownOnClient != null) shownOnClient.setBlock(pos, state, flags);
        // Always true, unlike Minecraft, which returns false when the block did not change.
        return true;
    }

    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(type, x, y, z, count, xDist, yDist, zDist, speed));
        // Counts every player, wherever they stand; Minecraft counts only players near enough to
        // get the particles.
        return players().size();
    }

    @Override
    public void tick() {
        super.tick();
        track();
    }

    /**
     * The host's part: players within an entity type's tracking range see the entity, and the
     * local player's client keeps a copy of each entity it sees, following the server's.
     */
    private void track() {
        for (Entity entity : List.copyOf(seenBy.keySet())) {
            if (entity.isRemoved()) seenBy.remove(entity).forEach(player -> stopSeen(entity, player));
        }
        for (Entity entity : getAllEntities()) {
            // Players are never tracked here, so no player sees another, unlike Minecraft.
            if (entity instanceof Player) continue;
            // The range is not capped by the view distance, as Minecraft's entity tracking is.
            double range = entity.getType().clientTrackingRange() * 16;
            Set<ServerPlayer> seen = seenBy.computeIfAbsent(entity, e -> new HashSet<>());
            for (ServerPlayer player : players()) {
                double dx = player.getX() - entity.getX();
                double dz = player.getZ() - entity.getZ();
                if (dx * dx + dz * dz <= range * range) {
                    if (seen.add(player)) startSeen(entity, player);
                } else if (seen.remove(player)) {
                    stopSeen(entity, player);
                }
            }
        }
        clientCopies.forEach((entity, copy) -> {
            copy.setPos(entity.position());
            copy.setDeltaMovement(entity.getDeltaMovement());
            copy.getEntityData().assignValues(entity.getEntityData());
        });
    }

    private void startSeen(Entity entity, ServerPlayer player) {
        entity.startSeenByPlayer(player);
        if (player != server.getLocalPlayer() || shownOnClient == null) return;
        Entity copy = entity.getType().create(shownOnClient);
        copy.setPos(entity.position());
        shownOnClient.addFreshEntity(copy);
        clientCopies.put(entity, copy);
    }

    private void stopSeen(Entity entity, ServerPlayer player) {
        entity.stopSeenByPlayer(player);
        if (player == server.getLocalPlayer() && clientCopies.containsKey(entity)) clientCopies.remove(entity).discard();
    }

    /** The host's part: despawn checks come before each entity's tick. */
    @Override
    protected void tickEntity(Entity entity) {
        entity.checkDespawn();
        if (!entity.isRemoved()) entity.tick();
    }
}
