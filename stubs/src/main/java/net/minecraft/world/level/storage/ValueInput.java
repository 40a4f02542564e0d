// Stand-in for Minecraft's ValueInput: where an entity reads its saved data back.
package net.minecraft.world.level.storage;

import java.util.Optional;

public interface ValueInput {
    Optional<Integer> getInt(String key);
}
