/*
 * Client-side mixin that, while IqHandler.isFool is set, blocks every server request to open a
 * menu screen except the generic chest-style grids and the hopper. Blocked requests show a
 * translated overlay message instead.
 */
package com.taldeto.yo_trash.common.mixin;

import com.taldeto.yo_trash.common.client.IqHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {

    /**
     * Injecting at HEAD with cancellable = true lets the check run before the vanilla handler
     * builds any screen; cancelling skips that handler entirely.
     */
    @Inject(method = "handleOpenScreen",
            at = @At("HEAD"),
            cancellable = true)
    private void preventScreenOpening(ClientboundOpenScreenPacket packet, CallbackInfo ci) {
        // The allowed types are the 3x3 grid, the 9x1 to 9x6 grids and the hopper; any other menu
        // type, such as a furnace, falls through to the block below.
        if (IqHandler.isFool && packet.getType() != MenuType.GENERIC_3x3 && packet.getType() != MenuType.GENERIC_9x1 && packet.getType() != MenuType.GENERIC_9x2 &&
                packet.getType() != MenuType.GENERIC_9x3 && packet.getType() != MenuType.GENERIC_9x4 && packet.getType() != MenuType.GENERIC_9x5 && packet.getType() != MenuType.GENERIC_9x6
                && packet.getType() != MenuType.HOPPER) {
            Minecraft.getInstance().gui.hud.setOverlayMessage(Component.translatable("message.yo_trash.cant_open_screen").withColor(0xFFFF5555), true);
            // Without cancel the vanilla method would still open the screen after the message.
            ci.cancel();
        }
    }

}
