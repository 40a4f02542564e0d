/*
 * Checks the tower's IQ drain as the client sees it: one point per 140 ticks near the tower, the
 * HUD bar and overlay message, and the Fool label at 89. The tinfoil hat stops the drain, and IQ
 * recovers slowly once the player walks away. Test 2 relies on the IQ, gear and game time that
 * test 1 leaves behind.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.client.IqHandler;
import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FiveTowerTest extends GameTest {
    private static final Identifier BAR = Identifier.fromNamespaceAndPath("yo_trash", "textures/gui/iq_bar_bg.png");
    private static final Identifier FILL = Identifier.fromNamespaceAndPath("yo_trash", "textures/gui/iq_bar_fill.png");

    @Test
    @Order(1)
    void theTowerDrainsIqUntilThePlayerIsAFool() {
        // Flag 3 makes setBlock update neighbours and send the change to clients.
        serverLevel().setBlock(new BlockPos(10, 64, 0), BlockRegistry.FIVE_TOWER_BLOCK.defaultBlockState(), 3);

        minecraft.run(140);
        assertEquals(99, IqHandler.iq);
        assertEquals("Your IQ dropped to 99", minecraft.gui.hud.getOverlayMessage().getString());
        // The default config puts the bar's bottom-left corner at 672 and 990 thousandths of the screen.
        assertEquals(List.of(new GuiGraphicsExtractor.Blit(BAR, 430, 348, 32, 8), new GuiGraphicsExtractor.Blit(FILL, 432, 350, 28, 4)), minecraft.lastFrame.blits);

        minecraft.run(140 * 10);
        // Ten more 140-tick periods take IQ from 99 to 89, the value at which the Fool label
        // shows.
        assertEquals(89, IqHandler.iq);
        assertTrue(IqHandler.isFool);
        assertEquals("Fool", minecraft.lastFrame.texts.getFirst().text());

        localServerPlayer().setItemSlot(EquipmentSlot.HEAD, new ItemStack(ItemRegistry.TINFOIL_HAT));
        minecraft.run(140);
        // A full 140-tick period with the tinfoil hat on costs no point.
        assertEquals(89, IqHandler.iq);
    }

    @Test
    @Order(2)
    void iqComesBackAwayFromTheTower() {
        localServerPlayer().setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        // Runs to the tick before the next multiple of 140, so the single tick after it is a drain
        // tick. For example, at game time 1500, 139 − 1500 % 140 = 39 ticks bring the game to
        // 1539, and the next tick is 1540.
        minecraft.run((int) (139 - minecraft.level.getGameTime() % 140));
        int before = IqHandler.iq;
        minecraft.runTick();
        int lost = IqHandler.iq;
        assertEquals(before - 1, lost);
        // At x 90.5 the player is about 80 blocks from the tower, out of its reach.
        minecraft.player.setPos(90.5, 64, 0.5);

        int ticks = 0;
        while (IqHandler.iq == lost) {
            minecraft.runTick();
            assertTrue(++ticks <= 360, "no point back 360 ticks after the last loss");
        }
        // The first point returns between 201 and 360 ticks after the last loss. The next come 160
        // ticks apart, which the checks after 159 and then 160 ticks prove.
        assertTrue(ticks > 200, "a point came back " + ticks + " ticks after the last loss");
        minecraft.run(159);
        assertEquals(lost + 1, IqHandler.iq);
        minecraft.run(1);
        assertEquals(lost + 2, IqHandler.iq);
    }
}
