// Stand-in for Minecraft's TagValueInput: saved values read back from a map.
package net.minecraft.world.level.storage;

import java.util.Map;
import java.util.Optional;

public class TagValueInput implements ValueInput {
    private final Map<String, Object> values;

    public TagValueInput(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public Optional<Integer> getInt(String key) {
        // Only an Integer counts; Minecraft also reads other numeric tags.
        return values.get(key) instanceof Integer value ? Optional.of(value) : Optional.empty();
    }
}
