// Stand-in for Minecraft's DeltaTracker: how far a frame is between two ticks.
package net.minecraft.client;

@FunctionalInterface
public interface DeltaTracker {
    DeltaTracker ONE = ignoreFrozen -> 1.0F;

    float getGameTimeDeltaPartialTick(boolean ignoreFrozen);
}
