/*
 * Server-to-client payload with two flags for the boss state. The codec writes them in a fixed
 * order and reads them back the same way, and ClientPacketReceiver applies them to the client's
 * music and battle state.
 */
package com.taldeto.yo_trash.common.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * bossNear=true starts or continues the boss state on the client, false ends it. secondPhase
 * chooses the music length.
 */
public record BossEventPayload(boolean bossNear, boolean secondPhase) implements CustomPacketPayload {

    public static final Type<BossEventPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("yo_trash", "boss_event"));
    public static final StreamCodec<FriendlyByteBuf, BossEventPayload> CODEC = StreamCodec.of(
            (buf, pkt) -> {
                buf.writeBoolean(pkt.bossNear());
                buf.writeBoolean(pkt.secondPhase());
            },
            (buf) -> {
                // Reads must follow the write order above (bossNear first); swapping them would
                // silently exchange the two flags.
                boolean bossNear = buf.readBoolean();
                boolean secondPhase = buf.readBoolean();
                return new BossEventPayload(bossNear, secondPhase);
            }
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
