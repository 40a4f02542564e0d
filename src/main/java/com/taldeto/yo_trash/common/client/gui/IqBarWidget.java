/*
 * Draws the IQ bar from IqHandler while its bar is active: a background, a fill whose width
 * follows getIqBarFill, and the current IQ label above it. All three are sized by the configured
 * scale and placed by the configured position.
 */
package com.taldeto.yo_trash.common.client.gui;

import com.taldeto.yo_trash.common.client.IqHandler;
import com.taldeto.yo_trash.common.config.ClientConfig;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;

public class IqBarWidget {

    private static final Identifier BG   = Identifier.fromNamespaceAndPath("yo_trash", "textures/gui/iq_bar_bg.png");
    private static final Identifier FILL = Identifier.fromNamespaceAndPath("yo_trash", "textures/gui/iq_bar_fill.png");

    private static final int WIDTH  = 32;
    private static final int HEIGHT =  8;

    private static final int SCALE = 1;

    private static final int FILL_INDENT = 2;

    public static void extractRenderState(GuiGraphicsExtractor guiGraphics, DeltaTracker tickDelta) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        if (!IqHandler.barActive) return;

        float percent = IqHandler.getIqBarFill();
        
        int scale = SCALE * ClientConfig.HANDLER.instance().iqBarScale;

        // Config X and Y are per-mille of the GUI-scaled screen; Y marks the bottom of the bar
        // because the height is subtracted.
        int x = (int) (mc.getWindow().getGuiScaledWidth()  * (ClientConfig.HANDLER.instance().iqBarX / 1000.f));
        int y = (int) (mc.getWindow().getGuiScaledHeight() * (ClientConfig.HANDLER.instance().iqBarY / 1000.f)) - (HEIGHT * scale);
        
        int width = WIDTH * scale;
        int height = HEIGHT * scale;
        
        // The fill sits FILL_INDENT*scale inside the background on each side; at scale 1 it is
        // 28x4 at offset 2,2.
        int width_fill = width - 2 * FILL_INDENT * scale;
        int height_fill = height - 2 * FILL_INDENT * scale;
        
        int x_fill = x + FILL_INDENT * scale;
        int y_fill = y + FILL_INDENT * scale;
        
        // The fill keeps its left edge and loses width from the right; at scale 1 and half IQ the
        // offset is 14, leaving 14 of 28 pixels. The texture is cut rather than squeezed because
        // its full size stays width_fill.
        int x_fill_corrected = (int) (x_fill + (1 - percent) * width_fill);
        
        int xOffset = x_fill_corrected - x_fill;
        int width_fill_corrected = width_fill - xOffset;

        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BG, x, y, 0, 0, width, height, width, height);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILL, x_fill, y_fill, 0, 0, width_fill_corrected, height_fill,
                width_fill, height_fill);

        Matrix3x2fStack pose = guiGraphics.pose().pushMatrix();

        float textScale = 0.5f * scale;
        pose.scale(textScale, textScale);

        // Coordinates are divided by textScale to undo the pose scale, centering the label over
        // the bar 8 scaled pixels above its top.
        int textX = (int) ((x + width / 2) * (1.f / textScale));
        int textY = (int) ((y - 8.f * textScale) * (1.f / textScale));
        guiGraphics.centeredText(mc.font, IqHandler.text, textX, textY, 0xCCFFFFFF);

        // Popping restores the pose so the scale does not reach later GUI drawing.
        pose.popMatrix();
    }
}
