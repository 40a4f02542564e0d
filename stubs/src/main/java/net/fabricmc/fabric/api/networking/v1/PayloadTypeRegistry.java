// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type, per direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class PayloadTypeRegistry<B extends FriendlyByteBuf> {
    private static final PayloadTypeRegistry<FriendlyByteBuf> PLAY_S2C = new PayloadTypeRegistry<>();
    private final Map<Identifier, StreamCodec<? super B, ? extends CustomPacketPayload>> codecs = new HashMap<>();

    /**
     * Only the play server-to-client registry exists here; Fabric also has playC2S and the
     * configuration registries.
     */
    public static PayloadTypeRegistry<FriendlyByteBuf> playS2C() {
        return PLAY_S2C;
    }

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec) {
        if (codecs.putIfAbsent(type.id(), codec) != null) throw new IllegalArgumentException("Payload type already registered: " + type.id());
    }

    /** The host's part: the codec for a type, or null when none was registered. */
    public StreamCodec<? super B, ? extends CustomPacketPayload> get(Identifier id) {
        return codecs.get(id);
    }

    public Set<Identifier> types() {
        return codecs.keySet();
    }
}
