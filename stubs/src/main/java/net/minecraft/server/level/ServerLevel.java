// Stand-in for Minecraft's ServerLevel: keeps the particles it sends to clients.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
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
        return true;
    }

    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(type, x, y, z, count, xDist, yDist, zDist, speed));
        return players().size();
    }

    /** The host's part: despawn checks come before each entity's tick. */
    @Override
    protected void tickEntity(Entity entity) {
        entity.checkDespawn();
        if (!entity.isRemoved()) entity.tick();
    }
}
