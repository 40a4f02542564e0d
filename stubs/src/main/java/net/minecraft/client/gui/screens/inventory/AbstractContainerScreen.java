// Stand-in for Minecraft's AbstractContainerScreen: the screen of an open menu; nothing is shown.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;

public class AbstractContainerScreen extends Screen {
    private final MenuType<?> menuType;

    public AbstractContainerScreen(MenuType<?> menuType, Component title) {
        super(title);
        this.menuType = menuType;
    }

    public MenuType<?> getMenuType() {
        return menuType;
    }
}
