/*
 * Draws every enabled picture from Bullshit.allBullshits at its current size and position, then
 * advances and ages it; nothing is drawn without a player.
 */
package com.taldeto.yo_trash.common.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;

public class FFFWidget {
    public static void render(GuiGraphicsExtractor guiGraphics, DeltaTracker tickDelta) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        for (Bullshit bullshit : Bullshit.allBullshits) {
            if (bullshit.enabled) {
                guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        bullshit.IMAGE,
                        bullshit.x,
                        bullshit.y,
                        0,
                        0,
                        bullshit.WIDTH,
                        bullshit.HEIGHT,
                        bullshit.WIDTH,
                        bullshit.HEIGHT
                );
                bullshit.move();

                // Lifetime counts render calls; at zero, the picture is removed.
                bullshit.ticksToLive--;
                // Removal changes only activeBullshits and the enabled flag, not allBullshits, so
                // it can happen inside this loop; the picture is still drawn on the call that
                // removes it.
                if (bullshit.ticksToLive <= 0) bullshit.remove();
            }
        }
    }
}
