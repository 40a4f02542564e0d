// Stand-in for Minecraft's ServerPlayer: the server's side of a player; payloads to the local
// player reach the client, those to any other player are kept on it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public final List<CustomPacketPayload> receivedPayloads = new ArrayList<>();

    /**
     * No game profile or client settings are taken, unlike Minecraft's constructor.
     */
    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** The host's part: a payload's bytes for this player's connection. */
    public void receive(Identifier type, FriendlyByteBuf buf, CustomPacketPayload payload) {
        if (server.getLocalPlayer() == this) {
            ClientPlayNetworking.receive(type, buf);
        } else {
            receivedPayloads.add(payload);
        }
    }
}
