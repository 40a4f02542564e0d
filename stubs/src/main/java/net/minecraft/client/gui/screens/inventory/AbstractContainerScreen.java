// Stand-in for Minecraft's AbstractContainerScreen: the screen of an open menu; nothing is shown.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AbstractContainerScreen extends Screen {
    public AbstractContainerScreen(Component title) {
        super(title);
    }
}
