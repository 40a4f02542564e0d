/*
 * Creates the mod's own creative-mode tab, registers it under a fixed key in the built-in creative
 * tab registry, and fills it with the mod's items. The key and tab exist as static fields once the
 * class loads; register() ties them together and adds a listener for that same key.
 */
package com.taldeto.yo_trash.impl;

import com.taldeto.yo_trash.common.init.ItemRegistry;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class CreativeTabRegistry {
    /**
     * Namespace and path are both "yo_trash"; the same key names the tab at registration and
     * selects which tab's contents the listener edits.
     */
    public static final ResourceKey<CreativeModeTab> CUSTOM_ITEM_GROUP_KEY = ResourceKey.create(
            BuiltInRegistries.CREATIVE_MODE_TAB.key(),
            Identifier.fromNamespaceAndPath("yo_trash", "yo_trash")
    );

    public static final CreativeModeTab CUSTOM_ITEM_GROUP = FabricCreativeModeTab.builder()
            .icon(() -> new ItemStack(ItemRegistry.STINKY_TRASH_CAN))
            .title(Component.translatable("itemGroup.yo_trash"))
            .build();

    public static void register() {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, CUSTOM_ITEM_GROUP_KEY, CUSTOM_ITEM_GROUP);

        // The builder sets no contents, so the tab's items come from this listener's accept calls.
        CreativeModeTabEvents.modifyOutputEvent(CUSTOM_ITEM_GROUP_KEY).register(itemGroup -> {
            itemGroup.accept(ItemRegistry.STINKY_TRASH_CAN);
            itemGroup.accept(ItemRegistry.VERY_STINKY_TRASH_CAN);
            itemGroup.accept(ItemRegistry.FIVE_TOWER);
            itemGroup.accept(ItemRegistry.MASK);
            itemGroup.accept(ItemRegistry.GAS_MASK);
            itemGroup.accept(ItemRegistry.TINFOIL_HAT);
            itemGroup.accept(ItemRegistry.SUPER_GAS_MASK);
            itemGroup.accept(ItemRegistry.MUSIC_DISC_COMIN_OUT);
            itemGroup.accept(ItemRegistry.MUSIC_DISC_SWF_REMIX);
            itemGroup.accept(ItemRegistry.MUSIC_DISC_BOSS_BATTLE);
            itemGroup.accept(ItemRegistry.MUSIC_DISC_BOSS_BATTLE_2);
            itemGroup.accept(ItemRegistry.ALTAR);
            itemGroup.accept(ItemRegistry.SHMURDAK);
            itemGroup.accept(ItemRegistry.BASKETBALL_STICK);
            itemGroup.accept(ItemRegistry.DUNGEON_BLOCK_ITEM);
            itemGroup.accept(ItemRegistry.EYE_OF_STINK);
        });
    }
}
