// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload through its registered codec
// and hands the bytes to the player's connection.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        StreamCodec<FriendlyByteBuf, CustomPacketPayload> codec = (StreamCodec<FriendlyByteBuf, CustomPacketPayload>) PayloadTypeRegistry.playS2C().get(payload.type().id());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.type().id() + " was not registered");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        codec.encode(buf, payload);
        player.receive(payload.type().id(), buf, payload);
    }
}
