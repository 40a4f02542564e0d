// Stand-in for Fabric API's ClientPlayNetworking: decodes arriving payloads and runs their receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class ClientPlayNetworking {
    private static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    /** The host's part: a payload's bytes arrived at the client. */
    @SuppressWarnings("unchecked")
    public static void receive(Identifier type, FriendlyByteBuf buf) {
        PlayPayloadHandler<CustomPacketPayload> handler = (PlayPayloadHandler<CustomPacketPayload>) RECEIVERS.get(type);
        if (handler == null) throw new IllegalStateException("No receiver for payload " + type);
        CustomPacketPayload payload = PayloadTypeRegistry.playS2C().get(type).decode(buf);
        Minecraft client = Minecraft.getInstance();
        // The receiver runs at once on the calling thread here, while Fabric hands play payload
        // receivers to the client thread.
        handler.receive(payload, new Context() {
            public Minecraft client() { return client; }
            public LocalPlayer player() { return client.player; }
        });
    }

    public static boolean hasReceiver(Identifier type) {
        return RECEIVERS.containsKey(type);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric's Context also offers responseSender; only client and player exist here.
     */
    public interface Context {
        Minecraft client();

        LocalPlayer player();
    }
}
