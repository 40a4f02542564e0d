// Stand-in for Minecraft's integrated server: one overworld, its players and the data-driven
// registries, ticked by the client's loop.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Path worldPath;
    private final MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
    private final MappedRegistry<JukeboxSong> jukeboxSongs = new MappedRegistry<>(Registries.JUKEBOX_SONG);
    private final ServerLevel overworld;
    private ServerPlayer localPlayer;

    public MinecraftServer(Path worldPath) {
        this.worldPath = worldPath;
        try {
            Files.createDirectories(worldPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Only these two vanilla damage types exist here; Minecraft's registry holds every vanilla
        // damage type.
        damageTypes.register(DamageTypes.THROWN, new DamageType("thrown", "when_caused_by_living_non_player", 0.1F));
        damageTypes.register(DamageTypes.GENERIC, new DamageType("generic", "when_caused_by_living_non_player", 0.0F));
        loadData("damage_type", damageTypes, json -> new DamageType(json.get("message_id").getAsString(), json.get("scaling").getAsString(), json.get("exhaustion").getAsFloat()));
        // Only mod data fills this registry; none of Minecraft's own songs are in it.
        loadData("jukebox_song", jukeboxSongs, json -> new JukeboxSong(
                Objects.requireNonNull(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(json.get("sound_event").getAsString())), "sound_event"),
                Component.translatable(json.getAsJsonObject("description").get("translate").getAsString()),
                json.get("length_in_seconds").getAsFloat(), json.get("comparator_output").getAsInt()));
        overworld = new ServerLevel(this, Level.OVERWORLD);
    }

    /** Reads each loaded mod's data/<mod id>/<folder>/*.json (from a classpath folder, not a jar) into the registry. */
    private static <T> void loadData(String folder, MappedRegistry<T> registry, Function<JsonObject, T> reader) {
        for (String namespace : FabricLoader.getInstance().getModIds()) {
            URL url = MinecraftServer.class.getClassLoader().getResource("data/" + namespace + "/" + folder);
            if (url == null) continue;
            try (Stream<Path> files = Files.list(Path.of(url.toURI()))) {
                // Only files directly in the folder are read; Minecraft also reads subfolders,
                // giving ids whose paths contain slashes.
                for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                    String name = file.getFileName().toString();
                    try (Reader json = Files.newBufferedReader(file)) {
                        registry.register(ResourceKey.create(registry.key(), Identifier.fromNamespaceAndPath(namespace, name.substring(0, name.length() - 5))),
                                reader.apply(JsonParser.parseReader(json).getAsJsonObject()));
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Could not read " + url, e);
            }
        }
    }

    public Path getWorldPath(LevelResource resource) {
        return worldPath.resolve(resource.getId()).normalize();
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public Iterable<ServerLevel> getAllLevels() {
        // Only the overworld exists; a Minecraft server also holds the Nether and the End.
        return List.of(overworld);
    }

    public Registry<DamageType> damageTypes() {
        return damageTypes;
    }

    public Registry<JukeboxSong> jukeboxSongs() {
        return jukeboxSongs;
    }

    /** The player whose client runs this server; payloads to them go to the client. */
    public ServerPlayer getLocalPlayer() {
        return localPlayer;
    }

    public void setLocalPlayer(ServerPlayer player) {
        localPlayer = player;
    }

    /**
     * Only START_LEVEL_TICK fires; Fabric's START_SERVER_TICK, END_LEVEL_TICK and END_SERVER_TICK
     * events are never raised here.
     */
    public void tickServer() {
        for (ServerLevel level : getAllLevels()) {
            ServerTickEvents.START_LEVEL_TICK.invoker().onStartTick(level);
            level.tick();
        }
    }
}
