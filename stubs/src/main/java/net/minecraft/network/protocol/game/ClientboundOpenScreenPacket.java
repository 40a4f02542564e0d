// Stand-in for Minecraft's ClientboundOpenScreenPacket: the server asks the client to open a menu.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;

public class ClientboundOpenScreenPacket {
    private final MenuType<?> type;
    private final Component title;

    /**
     * containerId is discarded; Minecraft's packet keeps it for getContainerId.
     */
    public ClientboundOpenScreenPacket(int containerId, MenuType<?> type, Component title) {
        this.type = type;
        this.title = title;
    }

    public MenuType<?> getType() {
        return type;
    }

    public Component getTitle() {
        return title;
    }
}
