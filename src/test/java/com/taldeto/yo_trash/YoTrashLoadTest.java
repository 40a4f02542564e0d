/*
 * Boots the game itself through Minecraft.start in a JUnit temporary directory, runs 20 ticks and
 * checks everything the mod registers. It compares the exact non-minecraft ids of the block, block
 * entity, creative tab and entity type registries, and the counts of items and sound events. It
 * also checks the renderer map, the boss's default max health and the four server-to-client
 * payloads, each of which needs a client receiver. Finally it checks the game time and the client
 * config file written with its default values.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.init.EntityRegistry;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YoTrashLoadTest {
    @TempDir
    Path gameDir;

    /**
     * Keeps every id outside the minecraft namespace, so another mod's ids would land here too.
     * The ids come back as strings such as yo_trash:altar.
     */
    private static Set<String> modIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(Identifier::toString).collect(Collectors.toSet());
    }

    @Test
    void theStartLoadsTheModWithAllItsRegistrations() throws Exception {
        // A fresh temporary directory means no config file exists yet, so the one read at the end
        // must have been written during startup.
        Minecraft minecraft = Minecraft.start(gameDir);
        minecraft.run(20);

        assertEquals(Set.of("yo_trash:stinking_trash_can", "yo_trash:very_stinking_trash_can", "yo_trash:five_tower", "yo_trash:altar", "yo_trash:shmurdak", "yo_trash:dungeon_block"),
                modIds(BuiltInRegistries.BLOCK));
        assertEquals(Set.of("yo_trash:stinking_trash_can_entity", "yo_trash:very_stinking_trash_can_entity", "yo_trash:five_tower_entity"),
                modIds(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(16, modIds(BuiltInRegistries.ITEM).size());
        assertTrue(modIds(BuiltInRegistries.ITEM).containsAll(Set.of("yo_trash:eye_of_stink", "yo_trash:basketball_stick", "yo_trash:music_disc_boss_battle_2")));
        assertEquals(Set.of("yo_trash:yo_trash"), modIds(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(8, modIds(BuiltInRegistries.SOUND_EVENT).size());
        assertEquals(Set.of("yo_trash:boss", "yo_trash:boss_projectile"), modIds(BuiltInRegistries.ENTITY_TYPE));
        // The renderer map holds exactly the two mod entity types and nothing else.
        assertEquals(Set.of(EntityRegistry.BOSS_ENTITY.get(), EntityRegistry.BOSS_PROJECTILE.get()), minecraft.getEntityRenderers().keySet());
        assertEquals(1000, DefaultAttributes.getSupplier(EntityRegistry.BOSS_ENTITY.get()).getBaseValue(Attributes.MAX_HEALTH));

        Set<String> payloads = Set.of("yo_trash:boss_event", "yo_trash:before_battle", "yo_trash:boss_killed", "yo_trash:bullshit");
        assertEquals(payloads, PayloadTypeRegistry.playS2C().types().stream().map(Identifier::toString).collect(Collectors.toSet()));
        payloads.forEach(id -> assertTrue(ClientPlayNetworking.hasReceiver(Identifier.parse(id)), id));
        // 20 matches run(20), one game tick per run tick.
        assertEquals(20, minecraft.level.getGameTime());
        // Parsed JSON trees are compared, so key order and spacing in the file don't matter;
        // Gson's JsonParser parses leniently, which accepts the unquoted keys.
        assertEquals(JsonParser.parseString("{showPicturesOnScreen: true, iqBarX: 672, iqBarY: 990, iqBarScale: 1}"),
                JsonParser.parseString(Files.readString(gameDir.resolve("config/yo_trash-client.json5"))));
    }
}
