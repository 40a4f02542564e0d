// Stand-in for YACL's ConfigSerializer: writes and reads a handler's config object.
package dev.isxander.yacl3.config.v2.api;

public abstract class ConfigSerializer<T> {
    protected final ConfigClassHandler<T> config;

    protected ConfigSerializer(ConfigClassHandler<T> config) {
        this.config = config;
    }

    public abstract void save();

    /** Reads the saved values into the config object; false when nothing was saved yet. */
    public abstract boolean load();
}
