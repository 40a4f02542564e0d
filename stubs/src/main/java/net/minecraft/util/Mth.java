// Stand-in for Minecraft's Mth: the one helper the mod calls.
package net.minecraft.util;

import java.util.UUID;

public final class Mth {
    public static UUID createInsecureUUID(RandomSource random) {
        // No version-4 bits are set, unlike Minecraft.
        return new UUID(random.nextLong(), random.nextLong());
    }
}
