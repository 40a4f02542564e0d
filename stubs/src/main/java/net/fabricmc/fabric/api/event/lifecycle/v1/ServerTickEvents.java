// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;

public final class ServerTickEvents {
    /**
     * Only this start event exists; Fabric also has END_SERVER_TICK.
     */
    public static final Event<StartLevelTick> START_LEVEL_TICK = new Event<>(listeners -> level -> listeners.forEach(l -> l.onStartTick(level)));

    @FunctionalInterface
    public interface StartLevelTick {
        void onStartTick(ServerLevel level);
    }
}
