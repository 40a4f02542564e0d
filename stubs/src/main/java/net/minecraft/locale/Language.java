// Stand-in for Minecraft's Language: en_us texts from each loaded mod's assets on the classpath.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class Language {
    private static Language instance;
    private final Map<String, String> texts = new HashMap<>();

    public static Language getInstance() {
        if (instance == null) {
            instance = new Language();
            // Only en_us is read, once on first use, and a later mod's key replaces an earlier
            // one; Minecraft loads the chosen language through its resource manager.
            for (String namespace : FabricLoader.getInstance().getModIds()) {
                instance.read("assets/" + namespace + "/lang/en_us.json");
            }
        }
        return instance;
    }

    private void read(String path) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return;
            Map<String, String> read = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>(){}.getType());
            texts.putAll(read);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text for a key, or the key itself when no language file names it. */
    public String getOrDefault(String key) {
        return texts.getOrDefault(key, key);
    }
}
