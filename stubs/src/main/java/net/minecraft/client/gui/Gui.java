// Stand-in for Minecraft's Gui: holds the HUD.
package net.minecraft.client.gui;

public class Gui {
    public final Hud hud = new Hud();
}
