// Stand-in for Minecraft's ClientPacketListener: the client's handling of game packets.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;

public class ClientPacketListener {
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void handleOpenScreen(ClientboundOpenScreenPacket packet) {
        minecraft.setScreen(new AbstractContainerScreen(packet.getTitle()));
    }
}
