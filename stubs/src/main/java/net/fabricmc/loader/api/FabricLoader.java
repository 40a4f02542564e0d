// Stand-in for Fabric Loader: reads every fabric.mod.json on the classpath and hands out the
// mods' ids and entrypoints, as the loader does on a client.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static FabricLoader instance;
    private final Path gameDir;
    private final Map<String, JsonObject> mods = new LinkedHashMap<>();

    private FabricLoader(Path gameDir) {
        this.gameDir = gameDir;
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.put(mod.get("id").getAsString(), mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The host's part: finds the mods for a game in the given folder. */
    public static FabricLoader load(Path gameDir) {
        instance = new FabricLoader(gameDir);
        return instance;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public EnvType getEnvironmentType() {
        // Always CLIENT here, whereas the real loader reports the side it runs on, SERVER on a
        // dedicated server.
        return EnvType.CLIENT;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    public boolean isModLoaded(String id) {
        // Only mods with a fabric.mod.json on the classpath count here; the real loader also
        // reports built-in ids such as minecraft and java.
        return mods.containsKey(id);
    }

    public Set<String> getModIds() {
        return mods.keySet();
    }

    /** The host's part: the mixin configs that the mods' fabric.mod.json files name. */
    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : mods.values()) {
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
        }
        return configs;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods.values()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all == null || !all.has(key)) continue;
            for (JsonElement entry : all.getAsJsonArray(key)) {
                try {
                    // Only plain class-name strings are read here; Fabric also accepts entry
                    // objects that carry a value and an adapter.
                    Class<?> entrypoint = Class.forName(entry.getAsString());
                    entrypoints.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + entry, e);
                }
            }
        }
        return entrypoints;
    }
}
