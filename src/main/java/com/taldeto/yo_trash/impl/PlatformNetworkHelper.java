/*
 * Thin wrappers over Fabric networking for server-to-client payloads. One registers a payload's
 * codec, plus its handler when running on a client. The other sends one payload to one player.
 */
package com.taldeto.yo_trash.impl;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PlatformNetworkHelper {
    /**
     * The payload type is registered on both sides; the receiver only on a client.
     */
    public static <T extends CustomPacketPayload> void registerS2C(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, ClientPlayNetworking.PlayPayloadHandler<T> handler) {
        // The codec is registered on either side, so a server can encode the payload and a client
        // can decode it. ClientPlayNetworking is the client API, so the handler is attached only
        // when the environment is a client.
        PayloadTypeRegistry.playS2C().register(type, codec);
        if (PlatformUtil.isClient()) ClientPlayNetworking.registerGlobalReceiver(type, handler);
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }
}
