/*
 * Checks what a boss kill leaves behind. The killed-once flag goes into a JSON file in the world
 * folder and is read back per world. A world whose file is cut off still reads as killed after
 * that world is loaded. The dungeon block cannot be broken until the flag is set, and the boss's
 * altar position survives its saved data. The tests run in order on the same game.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.taldeto.yo_trash.common.YoTrashClient;
import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.EntityRegistry;
import com.taldeto.yo_trash.common.server.BossBattle;
import com.taldeto.yo_trash.common.sound.SoundRegistry;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KillTest extends GameTest {
    private static final BlockPos ALTAR = new BlockPos(0, 63, 20);

    private static float dungeonProgress() {
        return BlockRegistry.DUNGEON_BLOCK.defaultBlockState().getDestroyProgress(localServerPlayer(), serverLevel(), new BlockPos(5, 64, 5));
    }

    @Test
    @Order(1)
    void killingTheBossIsRememberedInTheWorldFolder() throws Exception {
        summonBoss(ALTAR);
        assertFalse(BossBattle.killedOnce);
        // 5000 damage kills outright; the 10 ticks after it let the death, the music change and
        // the file write happen before the checks.
        BossBattle.boss.hurtServer(serverLevel(), serverLevel().damageSources().generic(), 5000);
        minecraft.run(10);

        assertTrue(BossBattle.killedOnce);
        assertTrue(minecraft.getSoundManager().getPlaying().contains(SimpleSoundInstance.forMusic(SoundRegistry.MUSIC_AFTER_BOSS)));
        assertEquals(5910, YoTrashClient.afterBossMusicTicksLeft);
        Path saved = gameDir.resolve("saves/world/yo_trash/boss_killed_once.json");
        // The file holds the single key a set to true. The JSON trees are compared, so whitespace
        // and key layout do not matter.
        assertEquals(JsonParser.parseString("{\"a\":true}"), JsonParser.parseString(Files.readString(saved)));

        // A new world has no file and reads as never killed, and loading world again reads the
        // file back as killed.
        minecraft.startIntegratedServer("fresh");
        assertFalse(BossBattle.killedOnce);
        minecraft.startIntegratedServer("world");
        assertTrue(BossBattle.killedOnce);
        // The broken file stops in the middle of a value, so it cannot be parsed. Loading that
        // world throws nothing out and leaves the flag true.
        Files.createDirectories(gameDir.resolve("saves/broken/yo_trash"));
        Files.writeString(gameDir.resolve("saves/broken/yo_trash/boss_killed_once.json"), "{\"a\": tr");
        minecraft.startIntegratedServer("broken");
        assertTrue(BossBattle.killedOnce);
    }

    @Test
    @Order(2)
    void theDungeonOpensOnceTheBossWasKilled() {
        minecraft.startIntegratedServer("never_killed");
        // Destroy progress 0 means the block cannot be broken at all, and the player gets an
        // overlay message instead.
        assertEquals(0, dungeonProgress());
        assertEquals("Defeat the boss to break this block", localServerPlayer().getOverlayMessage().getString());
        minecraft.startIntegratedServer("world");
        assertTrue(dungeonProgress() > 0);
    }

    @Test
    @Order(3)
    void theBossKeepsItsAltarInItsSavedData() {
        // Two separate instances are used, so the altar position can only reach the second through
        // the tag data written by saveWithoutId and read by load.
        BossEntity boss = EntityRegistry.BOSS_ENTITY.get().create(serverLevel());
        boss.posOfAltar = new BlockPos(3, 64, -7);
        TagValueOutput saved = new TagValueOutput();
        boss.saveWithoutId(saved);
        BossEntity loaded = EntityRegistry.BOSS_ENTITY.get().create(serverLevel());
        loaded.load(new TagValueInput(saved.buildResult()));
        assertEquals(new BlockPos(3, 64, -7), loaded.getAltarPos());
    }
}
