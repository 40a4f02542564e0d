// Stand-in for YACL's YetAnotherConfigLib: a titled set of categories and its screen.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class YetAnotherConfigLib {
    private final Component title;
    private final List<ConfigCategory> categories;

    private YetAnotherConfigLib(Component title, List<ConfigCategory> categories) {
        this.title = title;
        this.categories = categories;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public List<ConfigCategory> categories() {
        return categories;
    }

    public Screen generateScreen(Screen parent) {
        return new Screen(title) {
        };
    }

    public static final class Builder {
        private Component title = Component.empty();
        private final List<ConfigCategory> categories = new ArrayList<>();

        public Builder title(Component title) {
            this.title = title;
            return this;
        }

        public Builder categories(Collection<? extends ConfigCategory> categories) {
            this.categories.addAll(categories);
            return this;
        }

        /** Nothing here has a save button yet, so the save function is not kept. */
        public Builder save(Runnable saveFunction) {
            return this;
        }

        public YetAnotherConfigLib build() {
            return new YetAnotherConfigLib(title, List.copyOf(categories));
        }
    }
}
