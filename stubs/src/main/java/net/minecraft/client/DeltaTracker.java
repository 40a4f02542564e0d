// Stand-in for Minecraft's DeltaTracker: how far a frame is between two ticks; nothing here reads it.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = new DeltaTracker() {
    };
}
