// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public final class ClientTickEvents {
    /**
     * Only start events exist here; Fabric also has END_CLIENT_TICK and matching end-of-level
     * events.
     */
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>(listeners -> client -> listeners.forEach(l -> l.onStartTick(client)));
    public static final Event<StartLevelTick> START_LEVEL_TICK = new Event<>(listeners -> level -> listeners.forEach(l -> l.onStartTick(level)));

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(Minecraft client);
    }

    @FunctionalInterface
    public interface StartLevelTick {
        void onStartTick(ClientLevel level);
    }
}
