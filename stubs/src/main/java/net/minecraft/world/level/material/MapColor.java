// Stand-in for Minecraft's MapColor: the map colours the mod's blocks name.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor COLOR_GREEN = new MapColor(0x667F33);
    public static final MapColor COLOR_GRAY = new MapColor(0x4C4C4C);
    public static final MapColor COLOR_BROWN = new MapColor(0x664C33);
    public final int col;

    private MapColor(int col) {
        this.col = col;
    }
}
