// Stand-in for Minecraft's Font: carried to the text calls; glyphs are not drawn.
package net.minecraft.client.gui;

public class Font {
}
