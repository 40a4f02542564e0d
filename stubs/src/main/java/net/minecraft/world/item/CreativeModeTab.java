// Stand-in for Minecraft's CreativeModeTab: its items come from the output listeners of its key.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<ItemStack> iconGenerator;

    private CreativeModeTab(Supplier<ItemStack> iconGenerator) {
        this.iconGenerator = iconGenerator;
    }


    public ItemStack getIconItem() {
        return iconGenerator.get();
    }

    /** What the tab shows when opened: the stacks its listeners accept, in order. */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Rebuilt on every call from the Fabric output listeners alone; Minecraft fills this list
        // in buildContents and keeps it.
        BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).ifPresent(key ->
                CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(item -> items.add(new ItemStack(item))));
        return items;
    }

    @FunctionalInterface
    public interface Output {
        void accept(ItemLike item);
    }

    public static class Builder {
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;

        /**
         * The title is dropped here, unlike Minecraft.
         */
        public Builder title(Component displayName) {
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(iconGenerator);
        }
    }
}
