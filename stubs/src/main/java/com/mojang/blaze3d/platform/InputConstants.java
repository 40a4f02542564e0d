// Stand-in for Minecraft's InputConstants: key codes by input type.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(Type.KEYSYM, -1);

    /**
     * Only KEYSYM here; Minecraft's Type also has SCANCODE and MOUSE.
     */
    public enum Type {
        KEYSYM
    }

    public record Key(Type type, int value) {
        public int getValue() {
            return value;
        }
    }
}
