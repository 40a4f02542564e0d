/*
 * Data-free server-to-client signal that the boss died; on arrival the client starts the
 * after-boss music.
 */
package com.taldeto.yo_trash.common.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record BossKilledPayload() implements CustomPacketPayload {

    public static final Type<BossKilledPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("yo_trash", "boss_killed"));
    /**
     * Nothing is encoded; the arrival of the packet type alone is the message.
     */
    public static final StreamCodec<FriendlyByteBuf, BossKilledPayload> CODEC = StreamCodec.of(
            (buf, pkt) -> {},
            (buf) -> new BossKilledPayload()
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
