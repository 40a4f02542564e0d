// Stand-in for Minecraft's ClientLevel: the client's copy of the world; its time follows the server.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final DamageSources damageSources;

    public ClientLevel(ResourceKey<Level> dimension, DamageSources damageSources) {
        super(dimension, true);
        this.damageSources = damageSources;
    }

    @Override
    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public List<LocalPlayer> players() {
        List<LocalPlayer> players = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (entity instanceof LocalPlayer player) players.add(player);
        }
        return players;
    }

    /** The host's part: the time the server sent. */
    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    /**
     * Empty here, so game time moves only through setGameTime; the game's client level also counts
     * it up each tick.
     */
    @Override
    protected void tickTime() {
    }
}
