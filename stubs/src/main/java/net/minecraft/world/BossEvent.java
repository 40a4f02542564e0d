// Stand-in for Minecraft's BossEvent: a boss bar's progress; the bar is not drawn.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected float progress = 1.0F;

    /**
     * The arguments are dropped; Minecraft's BossEvent keeps them.
     */
    protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public enum BossBarColor {
        PINK
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}
