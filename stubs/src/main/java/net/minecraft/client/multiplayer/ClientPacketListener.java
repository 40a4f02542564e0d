// Stand-in for Minecraft's ClientPacketListener: the client's handling of game packets.
package net.minecraft.client.multiplayer;

import net.fabricmc.loader.impl.launch.FabricMixinBootstrap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;

public class ClientPacketListener {
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void handleOpenScreen(ClientboundOpenScreenPacket packet) {
        if (FabricMixinBootstrap.injectHead(this, "handleOpenScreen", packet)) return;
        // The game first checks it is on the client thread and builds the screen through
        // MenuScreens; here a plain screen is set.
        minecraft.setScreen(new AbstractContainerScreen(packet.getType(), packet.getTitle()));
    }
}
