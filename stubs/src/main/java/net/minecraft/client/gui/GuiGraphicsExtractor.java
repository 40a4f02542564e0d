// Stand-in for Minecraft's GuiGraphicsExtractor: records what a frame draws instead of drawing it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;

public class GuiGraphicsExtractor {
    public record Blit(Identifier texture, int x, int y, int width, int height) {
    }

    public record Text(String text, int x, int y, int color) {
    }

    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    public final List<Blit> blits = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Pipeline, u, v and texture size are dropped here, where the game samples the texture
        // from u, v.
        blits.add(new Blit(texture, x, y, width, height));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        texts.add(new Text(text.getString(), x, y, color));
    }
}
