// Stand-in for Mod Menu's own part: it asks each mod's "modmenu" entrypoint for its config screen.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public final class ModMenu {
    /** The factories of the mods that offer a config screen; a mod whose factory is null offers none. */
    public static List<ConfigScreenFactory<?>> getConfigScreenFactories() {
        List<ConfigScreenFactory<?>> factories = new ArrayList<>();
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            ConfigScreenFactory<?> factory = api.getModConfigScreenFactory();
            if (factory != null) factories.add(factory);
        }
        return factories;
    }
}
