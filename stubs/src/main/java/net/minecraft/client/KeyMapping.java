// Stand-in for Minecraft's KeyMapping: whether the key is held down; no keyboard is read.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private boolean isDown;

    /**
     * The name, key and category are dropped here, whereas Minecraft's KeyMapping keeps them for
     * the controls screen and options file.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
    }

    public boolean isDown() {
        return isDown;
    }

    /** The host's part: the bound key went down or up. */
    public void setDown(boolean down) {
        isDown = down;
    }

    public record Category(Identifier id) {
    }
}
