// Stand-in for Mod Menu's ModMenuApi: the "modmenu" entrypoint.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here; in Mod Menu it is a default method whose factory returns null.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
