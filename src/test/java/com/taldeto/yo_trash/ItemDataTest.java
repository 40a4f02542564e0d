/*
 * Checks registration data against the shipped resources. It covers the creative tab's contents
 * and order, and each music disc's jukebox song and sound. It also covers the helmets' defence
 * values and repair tags, and that every non-vanilla sound event has a sounds.json entry whose
 * files exist as .ogg resources.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldeto.yo_trash.common.init.ItemRegistry;
import com.taldeto.yo_trash.common.sound.SoundRegistry;
import com.taldeto.yo_trash.impl.CreativeTabRegistry;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.equipment.ArmorType;

import org.junit.jupiter.api.Test;

class ItemDataTest extends GameTest {
    @Test
    void theTabListsTheItemsInTheListenersOrder() {
        List<Item> tab = CreativeTabRegistry.CUSTOM_ITEM_GROUP.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // Lists compare position by position, so a registration in a different order fails even
        // with the same items.
        assertEquals(List.<Item>of(ItemRegistry.STINKY_TRASH_CAN, ItemRegistry.VERY_STINKY_TRASH_CAN, ItemRegistry.FIVE_TOWER, ItemRegistry.MASK,
                ItemRegistry.GAS_MASK, ItemRegistry.TINFOIL_HAT, ItemRegistry.SUPER_GAS_MASK, ItemRegistry.MUSIC_DISC_COMIN_OUT,
                ItemRegistry.MUSIC_DISC_SWF_REMIX, ItemRegistry.MUSIC_DISC_BOSS_BATTLE, ItemRegistry.MUSIC_DISC_BOSS_BATTLE_2, ItemRegistry.ALTAR,
                ItemRegistry.SHMURDAK, ItemRegistry.BASKETBALL_STICK, ItemRegistry.DUNGEON_BLOCK_ITEM, ItemRegistry.EYE_OF_STINK), tab);
        assertSame(ItemRegistry.STINKY_TRASH_CAN, CreativeTabRegistry.CUSTOM_ITEM_GROUP.getIconItem().getItem());
    }

    @Test
    void discsPlayTheirSongsAndHelmetsCarryTheirMaterials() throws Exception {
        List<Item> discs = List.of(ItemRegistry.MUSIC_DISC_COMIN_OUT, ItemRegistry.MUSIC_DISC_SWF_REMIX, ItemRegistry.MUSIC_DISC_BOSS_BATTLE, ItemRegistry.MUSIC_DISC_BOSS_BATTLE_2);
        List<SoundEvent> sounds = List.of(SoundRegistry.COMIN_OUT, SoundRegistry.SWF_REMIX, SoundRegistry.BOSS_BATTLE, SoundRegistry.BOSS_BATTLE_2);
        for (int i = 0; i < discs.size(); i++) {
            // Each disc's song key is looked up in the server's jukebox song registry, so this
            // also requires that song data was loaded.
            JukeboxSong song = minecraft.getSingleplayerServer().jukeboxSongs().getValue(discs.get(i).jukeboxSong.identifier());
            assertSame(sounds.get(i), song.soundEvent());
        }
        // 130 seconds at 20 ticks a second is 2600 ticks, the phase-one music length FightTest
        // expects.
        assertEquals(130, minecraft.getSingleplayerServer().jukeboxSongs().getValue(SoundRegistry.BOSS_BATTLE_RK.identifier()).lengthInSeconds());

        List<Item> helmets = List.of(ItemRegistry.MASK, ItemRegistry.GAS_MASK, ItemRegistry.TINFOIL_HAT, ItemRegistry.SUPER_GAS_MASK);
        assertEquals(List.of(1, 2, 1, 5), helmets.stream().map(helmet -> helmet.armorMaterial.defense().get(ArmorType.HELMET)).toList());
        // The repair ingredient is a tag key, and its path must name a JSON file under
        // data/yo_trash/tags/item whatever the tag's namespace.
        helmets.forEach(helmet -> assertNotNull(getClass().getResource("/data/yo_trash/tags/item/" + helmet.armorMaterial.repairIngredient().location().getPath() + ".json")));

        for (Identifier id : BuiltInRegistries.SOUND_EVENT.keySet()) {
            // Vanilla events are skipped; every other namespace must ship its own sounds.json.
            if (id.getNamespace().equals("minecraft")) continue;
            // A missing sounds.json gives a null stream, and InputStreamReader then throws, so the
            // test errors rather than failing an assertion.
            JsonObject definitions = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/sounds.json"))).getAsJsonObject();
            assertTrue(definitions.has(id.getPath()), id.toString());
            for (JsonElement sound : definitions.getAsJsonObject(id.getPath()).getAsJsonArray("sounds")) {
                // Entries are either plain strings or objects with a name field. Either form is
                // parsed as an identifier whose namespace and path pick the .ogg under
                // assets/namespace/sounds.
                Identifier file = Identifier.parse(sound.isJsonObject() ? sound.getAsJsonObject().get("name").getAsString() : sound.getAsString());
                assertNotNull(getClass().getResource("/assets/" + file.getNamespace() + "/sounds/" + file.getPath() + ".ogg"), file.toString());
            }
        }
    }
}
