// Stand-in for the client's HUD: keeps the overlay message and the chat.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.network.chat.Component;

public class Hud {
    private final ChatComponent chat = new ChatComponent();
    private Component overlayMessage;

    public void setOverlayMessage(Component message, boolean animateColor) {
        // animateColor is ignored here; the game cycles the message's color.
        overlayMessage = message;
    }

    public Component getOverlayMessage() {
        return overlayMessage;
    }

    public ChatComponent getChat() {
        return chat;
    }
}
