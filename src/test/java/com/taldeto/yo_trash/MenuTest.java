/*
 * Checks which menus the client still opens once the player counts as a fool. A furnace opens
 * first as a baseline. A five-tower block is then placed and the game runs until IqHandler.isFool
 * is true. After that, open-screen packets go through the client connection and the test compares
 * the menu type of the resulting screen. Crafting and furnace menus are refused with an overlay
 * message, while the 9x3 generic grid and the hopper still open.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.client.IqHandler;
import com.taldeto.yo_trash.common.init.BlockRegistry;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.world.inventory.MenuType;

import org.junit.jupiter.api.Test;

class MenuTest extends GameTest {
    /** The server opens a menu; what the client shows for it, or null. */
    private static MenuType<?> open(MenuType<?> type) {
        // Clearing the screen first means a refused packet leaves null behind, instead of the
        // screen from the previous call.
        minecraft.setScreen(null);
        minecraft.getConnection().handleOpenScreen(new ClientboundOpenScreenPacket(1, type, Component.literal("menu")));
        return minecraft.screen == null ? null : ((AbstractContainerScreen) minecraft.screen).getMenuType();
    }

    @Test
    void aFoolOpensOnlyTheGenericGridsAndTheHopper() {
        assertEquals(MenuType.FURNACE, open(MenuType.FURNACE));

        serverLevel().setBlock(new BlockPos(10, 64, 0), BlockRegistry.FIVE_TOWER_BLOCK.defaultBlockState(), 3);
        // Runs 1540 ticks with the five-tower block in place; the next assertion requires the
        // client to count as a fool by then.
        minecraft.run(140 * 11);
        assertTrue(IqHandler.isFool);
        // The overlay is cleared so the message check below can only see text set by the refused
        // crafting menu.
        minecraft.gui.hud.setOverlayMessage(null, false);

        assertNull(open(MenuType.CRAFTING));
        assertEquals("Your IQ is too low to open this", minecraft.gui.hud.getOverlayMessage().getString());
        assertNull(open(MenuType.FURNACE));
        assertEquals(MenuType.GENERIC_9x3, open(MenuType.GENERIC_9x3));
        assertEquals(MenuType.HOPPER, open(MenuType.HOPPER));
    }
}
