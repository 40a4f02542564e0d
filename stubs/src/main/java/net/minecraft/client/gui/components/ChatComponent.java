// Stand-in for Minecraft's ChatComponent: keeps the messages added to the chat.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ChatComponent {
    private final List<Component> messages = new ArrayList<>();

    public void addClientSystemMessage(Component message) {
        // Unbounded here; the game trims its chat history to 100.
        messages.add(message);
    }

    public List<Component> getMessages() {
        return messages;
    }
}
