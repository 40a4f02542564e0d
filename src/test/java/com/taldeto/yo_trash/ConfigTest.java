/*
 * Checks the client config from start to end. A hand-written json5 file is read at start-up and
 * changes how the IQ bar is drawn. A value edited on the config screen from Mod Menu's first
 * factory is then saved back to the file and applied on the next tick.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.taldeto.yo_trash.common.config.ClientConfig;
import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.terraformersmc.modmenu.ModMenu;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @TempDir
    static Path gameDir;
    static Minecraft minecraft;

    /** The config file is there before the game starts. */
    @BeforeAll
    static void startTheGame() throws Exception {
        // The config folder and file name must match what the config handler loads; otherwise
        // defaults would apply and the first assertion would fail.
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("yo_trash-client.json5");
        Files.writeString(file, "{\n  // set by hand\n  iqBarScale: 3,\n  showPicturesOnScreen: false\n}\n");
        minecraft = Minecraft.start(gameDir);
    }

    @SuppressWarnings("unchecked")
    @Test
    void theConfigIsReadAtStartAndSavedThroughModMenusScreen() throws Exception {
        assertFalse(ClientConfig.HANDLER.instance().showPicturesOnScreen);
        // A tower is placed so IQ starts draining and the bar gets drawn; as in FiveTowerTest, 140
        // ticks bring the first drop.
        minecraft.getSingleplayerServer().overworld().setBlock(new BlockPos(10, 64, 0), BlockRegistry.FIVE_TOWER_BLOCK.defaultBlockState(), 3);
        minecraft.run(140);
        // iqBarScale 3 from the file triples the 32 by 8 background blit seen in FiveTowerTest,
        // giving 96 by 24.
        assertEquals(96, minecraft.lastFrame.blits.getFirst().width());
        assertEquals(24, minecraft.lastFrame.blits.getFirst().height());

        YACLScreen screen = (YACLScreen) ModMenu.getConfigScreenFactories().getFirst().create(null);
        assertEquals("Taldeto's Trash 'n Brainrot", screen.getTitle().getString());
        List<Option<?>> options = screen.config.categories().getFirst().groups().getFirst().options();
        assertEquals(List.of("Show Pictures on Screen", "IQ Bar X", "IQ Bar Y", "IQ Bar Scale"), options.stream().map(option -> option.name().getString()).toList());
        Option<Integer> iqBarX = (Option<Integer>) options.get(1);
        // 1001 lies outside the option's allowed range, so requestSet refuses it; 100 is accepted.
        assertFalse(iqBarX.requestSet(1001));
        assertTrue(iqBarX.requestSet(100));
        // The file is read back as JSON after finishOrSave, so passing this check proves the
        // screen saved to disk, not only to memory.
        screen.finishOrSave();

        assertEquals(100, JsonParser.parseString(Files.readString(gameDir.resolve("config/yo_trash-client.json5"))).getAsJsonObject().get("iqBarX").getAsInt());
        minecraft.runTick();
        assertEquals(64, minecraft.lastFrame.blits.getFirst().x());
    }
}
