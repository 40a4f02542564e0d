// Stand-in for YACL's GsonConfigSerializerBuilder: the SerialEntry fields as JSON (JSON5 read
// leniently) at a path, through Gson.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Writes each public SerialEntry field of the handler's instance as one key of a pretty-printed
 * JSON object, and reads matching keys back into those fields; unlike YACL's builder, which
 * registers type adapters for types such as Component and colours, this Gson has none added.
 */
public final class GsonConfigSerializerBuilder<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final ConfigClassHandler<T> config;
    private Path path;
    private boolean json5;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) {
        this.config = config;
    }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) {
        return new GsonConfigSerializerBuilder<>(config);
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) {
        this.json5 = json5;
        return this;
    }

    public ConfigSerializer<T> build() {
        Path file = path;
        boolean lenient = json5;
        return new ConfigSerializer<>(config) {
            @Override
            public void save() {
                JsonObject json = new JsonObject();
                try {
                    for (Field field : config.configClass().getFields()) {
                        if (field.isAnnotationPresent(SerialEntry.class)) json.add(field.getName(), GSON.toJsonTree(field.get(config.instance()), field.getGenericType()));
                    }
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, GSON.toJson(json));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public boolean load() {
                if (!Files.exists(file)) return false;
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonReader jsonReader = new JsonReader(reader);
                    jsonReader.setStrictness(lenient ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
                    JsonObject json = JsonParser.parseReader(jsonReader).getAsJsonObject();
                    for (Field field : config.configClass().getFields()) {
                        JsonElement value = json.get(field.getName());
                        if (value != null && field.isAnnotationPresent(SerialEntry.class)) field.set(config.instance(), GSON.fromJson(value, field.getGenericType()));
                    }
                    return true;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
