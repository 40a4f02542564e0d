// Stand-in for Minecraft's MapColor: the map colours the mod's blocks name; no map is drawn.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor COLOR_GREEN = new MapColor();
    public static final MapColor COLOR_GRAY = new MapColor();
    public static final MapColor COLOR_BROWN = new MapColor();
}
