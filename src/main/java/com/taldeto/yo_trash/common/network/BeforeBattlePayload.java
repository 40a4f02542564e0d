/*
 * Server-to-client payload carrying one block position, the altar location passed to
 * ClientBossBattle.startBattle before a boss fight.
 */
package com.taldeto.yo_trash.common.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record BeforeBattlePayload(BlockPos pos) implements CustomPacketPayload {

    public static final Type<BeforeBattlePayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("yo_trash", "before_battle"));
    /**
     * Only the position is written and read back, so both sides of the codec must stay in step.
     */
    public static final StreamCodec<FriendlyByteBuf, BeforeBattlePayload> CODEC = StreamCodec.of(
            (buf, pkt) -> {
                buf.writeBlockPos(pkt.pos());
            },
            (buf) -> new BeforeBattlePayload(buf.readBlockPos())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
