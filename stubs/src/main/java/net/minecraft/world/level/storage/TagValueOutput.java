// Stand-in for Minecraft's TagValueOutput: an entity's saved values, kept in a map.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;

public class TagValueOutput implements ValueOutput {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public Map<String, Object> buildResult() {
        return values;
    }
}
