/*
 * Builds the mod's settings screen from the categories that ClientConfig's handler generates.
 * Saving writes the fields back through HANDLER, and the given parent screen is the one the built
 * screen returns to.
 */
package com.taldeto.yo_trash.common.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ConfigScreenFactory {
    public static Screen create(Screen parent) {
        List<ConfigCategory> categories = new ArrayList<>(ClientConfig.HANDLER.generateGui().categories());
        return YetAnotherConfigLib.createBuilder()
                .title(Component.literal("Taldeto's Trash 'n Brainrot"))
                .categories(categories)
                .save(() -> ClientConfig.HANDLER.save())
                .build()
                .generateScreen(parent);
    }
}
