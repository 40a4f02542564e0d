// Stand-in for Minecraft's MenuType: the menu kinds, by name.
package net.minecraft.world.inventory;

public final class MenuType<T> {
    public static final MenuType<?> GENERIC_9x1 = new MenuType<>("generic_9x1");
    public static final MenuType<?> GENERIC_9x2 = new MenuType<>("generic_9x2");
    public static final MenuType<?> GENERIC_9x3 = new MenuType<>("generic_9x3");
    public static final MenuType<?> GENERIC_9x4 = new MenuType<>("generic_9x4");
    public static final MenuType<?> GENERIC_9x5 = new MenuType<>("generic_9x5");
    public static final MenuType<?> GENERIC_9x6 = new MenuType<>("generic_9x6");
    public static final MenuType<?> GENERIC_3x3 = new MenuType<>("generic_3x3");
    public static final MenuType<?> HOPPER = new MenuType<>("hopper");
    public static final MenuType<?> CRAFTING = new MenuType<>("crafting");
    public static final MenuType<?> FURNACE = new MenuType<>("furnace");
    private final String name;

    private MenuType(String name) {
        this.name = name;
    }

    /**
     * Gives the name here; Minecraft's MenuType keeps no name and has no such toString.
     */
    @Override
    public String toString() {
        return name;
    }
}
