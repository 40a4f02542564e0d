/*
 * Data-free server-to-client signal that makes the client call YoTrashClient.createBullshit, sent
 * when a player is hit with the basketball stick.
 */
package com.taldeto.yo_trash.common.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record BullshitPayload() implements CustomPacketPayload {

    public static final Type<BullshitPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("yo_trash", "bullshit"));
    /**
     * Both codec halves are empty, since the payload carries no fields.
     */
    public static final StreamCodec<FriendlyByteBuf, BullshitPayload> CODEC = StreamCodec.of(
            (buf, pkt) -> {
            },
            (buf) -> new BullshitPayload()
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
