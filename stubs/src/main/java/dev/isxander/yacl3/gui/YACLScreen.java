// Stand-in for YACL's YACLScreen: the config screen's options and its save button; nothing is drawn.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.client.gui.screens.Screen;

public class YACLScreen extends Screen {
    public final YetAnotherConfigLib config;

    public YACLScreen(YetAnotherConfigLib config, Screen parent) {
        super(config.title());
        this.config = config;
    }

    /** The save button: every option's pending value goes to its field, then the config's save runs. */
    public void finishOrSave() {
        config.categories().forEach(category -> category.groups().forEach(group -> group.options().forEach(Option::applyValue)));
        config.saveFunction().run();
    }
}
