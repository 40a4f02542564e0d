// Stand-in for YACL's ConfigClassHandler: one config object, its serializer and its generated GUI.
package dev.isxander.yacl3.config.v2.api;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.config.v2.api.autogen.AutoGen;
import dev.isxander.yacl3.config.v2.api.autogen.IntSlider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * A final class here, while YACL's ConfigClassHandler is an interface; both are made through
 * createBuilder().
 */
public final class ConfigClassHandler<T> {
    private final Class<T> configClass;
    private final Identifier id;
    private final ConfigSerializer<T> serializer;
    private T instance;

    private ConfigClassHandler(Builder<T> builder) {
        this.configClass = builder.configClass;
        this.id = builder.id;
        this.instance = newInstance();
        this.serializer = builder.serializer.apply(this);
    }

    public static <T> Builder<T> createBuilder(Class<T> configClass) {
        return new Builder<>(configClass);
    }

    private T newInstance() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Config class needs a no-argument constructor", e);
        }
    }

    public Class<T> configClass() {
        return configClass;
    }

    public T instance() {
        return instance;
    }

    /** Reads the file; with none, the defaults stay and are written. */
    public boolean load() {
        instance = newInstance();
        if (serializer.load()) return true;
        serializer.save();
        return false;
    }

    public void save() {
        serializer.save();
    }

    /** The fields marked AutoGen, as options in categories and groups. */
    public YetAnotherConfigLib generateGui() {
        Map<String, Map<String, List<Option<?>>>> categories = new LinkedHashMap<>();
        // Only IntSlider shapes an option here, and any other field gets a null slider. YACL's
        // autogen instead chooses a controller from annotations such as TickBox, IntSlider or
        // FloatSlider.
        for (Field field : configClass.getFields()) {
            AutoGen autoGen = field.getAnnotation(AutoGen.class);
            if (autoGen == null) continue;
            Component name = Component.translatable("yacl3.config." + id + "." + field.getName());
            Option<?> option = new Option<>(name, () -> read(field), v -> write(field, v), field.getAnnotation(IntSlider.class));
            categories.computeIfAbsent(autoGen.category(), c -> new LinkedHashMap<>()).computeIfAbsent(autoGen.group(), g -> new ArrayList<>()).add(option);
        }
        List<ConfigCategory> built = new ArrayList<>();
        categories.forEach((category, groups) -> {
            List<OptionGroup> optionGroups = new ArrayList<>();
            groups.forEach((group, options) -> optionGroups.add(new OptionGroup(Component.translatable("yacl3.config." + id + ".category." + category + ".group." + group), options)));
            built.add(new ConfigCategory(Component.translatable("yacl3.config." + id + ".category." + category), optionGroups));
        });
        return YetAnotherConfigLib.createBuilder().title(Component.translatable("yacl3.config." + id + ".title")).categories(built).build();
    }

    @SuppressWarnings("unchecked")
    private <V> V read(Field field) {
        try {
            return (V) field.get(instance);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(Field field, Object value) {
        try {
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder<T> {
        private final Class<T> configClass;
        private Identifier id;
        private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

        private Builder(Class<T> configClass) {
            this.configClass = configClass;
        }

        public Builder<T> id(Identifier id) {
            this.id = id;
            return this;
        }

        public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
            this.serializer = serializer;
            return this;
        }

        public ConfigClassHandler<T> build() {
            return new ConfigClassHandler<>(this);
        }
    }
}
