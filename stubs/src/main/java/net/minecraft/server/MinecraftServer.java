// Stand-in for Minecraft's integrated server: one overworld, its players and the data-driven
// registries, ticked by the client's loop.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Path worldPath;
    private final MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
    private final ServerLevel overworld;
    private ServerPlayer localPlayer;

    public MinecraftServer(Path worldPath) {
        this.worldPath = worldPath;
        try {
            Files.createDirectories(worldPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        damageTypes.register(DamageTypes.THROWN, new DamageType("thrown", "when_caused_by_living_non_player", 0.1F));
        damageTypes.register(DamageTypes.GENERIC, new DamageType("generic", "when_caused_by_living_non_player", 0.0F));
        overworld = new ServerLevel(this, Level.OVERWORLD);
    }

    public Path getWorldPath(LevelResource resource) {
        return worldPath.resolve(resource.getId()).normalize();
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public Iterable<ServerLevel> getAllLevels() {
        return List.of(overworld);
    }

    public Registry<DamageType> damageTypes() {
        return damageTypes;
    }

    /** The player whose client runs this server; payloads to them go to the client. */
    public ServerPlayer getLocalPlayer() {
        return localPlayer;
    }

    public void setLocalPlayer(ServerPlayer player) {
        localPlayer = player;
    }

    public void tickServer() {
        for (ServerLevel level : getAllLevels()) {
            ServerTickEvents.START_LEVEL_TICK.invoker().onStartTick(level);
            level.tick();
        }
    }
}
