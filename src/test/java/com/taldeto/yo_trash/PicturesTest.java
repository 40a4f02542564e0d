/*
 * Exercises the pictures kept in the static Bullshit.activeBullshits list, which persists between
 * tests in the same JVM. The first test seeds YoTrashClient.RANDOM and checks the basketball
 * stick's tooltip. It then hits a zombie and afterwards the local player, and follows the one
 * picture's x position through each frame's blits, counting reversals of direction. The second
 * test clears the list and forces a dumbfuck state with pictures hidden and then shown. It checks
 * that each separate press of REMOVE takes away the newest picture.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.YoTrashClient;
import com.taldeto.yo_trash.common.client.IqHandler;
import com.taldeto.yo_trash.common.client.gui.Bullshit;
import com.taldeto.yo_trash.common.config.ClientConfig;
import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;

import java.util.List;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class PicturesTest extends GameTest {
    @Test
    void theBasketballStickSendsABouncingPicture() {
        // A fixed seed makes the picture's start and motion repeat from run to run.
        YoTrashClient.RANDOM.setSeed(1);
        ItemStack stick = new ItemStack(ItemRegistry.BASKETBALL_STICK);
        assertEquals("Hit a player to send them a picture", stick.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).getFirst().getString());
        ServerPlayer attacker = join(3, 64, 0, null);
        Zombie zombie = EntityType.ZOMBIE.create(serverLevel());
        // A zombie is not a player, so this hit must add no picture; only the hit on the local
        // player below does.
        ItemRegistry.BASKETBALL_STICK.hurtEnemy(stick, zombie, attacker);
        assertTrue(Bullshit.activeBullshits.isEmpty());

        // Hitting the local server player adds exactly one picture and starts its sound on the
        // client.
        ItemRegistry.BASKETBALL_STICK.hurtEnemy(stick, localServerPlayer(), attacker);
        assertEquals(1, Bullshit.activeBullshits.size());
        Bullshit picture = Bullshit.activeBullshits.getFirst();
        assertTrue(minecraft.getSoundManager().getPlaying().contains(SimpleSoundInstance.forUI(picture.SOUND_EVENT, 1)));

        int turns = 0;
        int lastX = -1;
        int lastStep = 0;
        // Over 800 ticks the picture must be blitted exactly once per frame, with x strictly
        // between -10 and 640.
        for (int frame = 0; frame < 800; frame++) {
            minecraft.runTick();
            List<Integer> xs = minecraft.lastFrame.blits.stream().filter(blit -> blit.texture().equals(picture.IMAGE)).map(blit -> blit.x()).toList();
            assertEquals(1, xs.size());
            int x = xs.getFirst();
            assertTrue(x > -10 && x < 640, "x " + x);
            // Frames where x did not move are skipped, and so is any frame whose previous x is
            // below 0 (the start value -1 or a picture partly off the left edge). A turn is a
            // change of sign between successive moves: x going 5, 7, 7, 6 gives steps +1 then -1,
            // one turn.
            if (lastX >= 0 && x != lastX) {
                int step = Integer.signum(x - lastX);
                if (lastStep != 0 && step != lastStep) turns++;
                lastStep = step;
            }
            lastX = x;
        }
        assertTrue(turns > 0);
    }

    @Test
    void picturesComeByChanceOnlyWhenShownAndTheRemoveKeyTakesTheNewest() {
        // Pictures are disabled as well as dropped, matching what the remove key does, which the
        // check after it asserts.
        Bullshit.activeBullshits.forEach(picture -> picture.enabled = false);
        Bullshit.activeBullshits.clear();
        YoTrashClient.RANDOM.setSeed(2);
        // With showPicturesOnScreen off, 5000 ticks at IQ 30 next to the tower must make the
        // player a dumbfuck yet add no picture.
        ClientConfig.HANDLER.instance().showPicturesOnScreen = false;
        // The tower at hand keeps a player who is down to 30 IQ a dumbfuck.
        IqHandler.iq = 30;
        serverLevel().setBlock(new BlockPos(10, 64, 0), BlockRegistry.FIVE_TOWER_BLOCK.defaultBlockState(), 3);
        minecraft.run(5000);
        assertTrue(IqHandler.isDumbfuck);
        assertTrue(Bullshit.activeBullshits.isEmpty());

        ClientConfig.HANDLER.instance().showPicturesOnScreen = true;
        // Ticks until two pictures exist; the cap of 10000 makes an unlucky seed fail the test
        // instead of looping forever.
        for (int ticks = 0; Bullshit.activeBullshits.size() < 2; ticks++) {
            assertTrue(ticks < 10000, "two pictures in 10000 ticks of a dumbfuck");
            minecraft.runTick();
        }
        Bullshit newest = Bullshit.activeBullshits.getLast();
        assertTrue(minecraft.options.keyMappings.contains(YoTrashClient.REMOVE));
        // The key is held for three ticks but only one picture goes. It must be released for a
        // tick and pressed again before the second is removed, so a held key counts as one press.
        YoTrashClient.REMOVE.setDown(true);
        minecraft.run(3);
        assertEquals(1, Bullshit.activeBullshits.size());
        assertTrue(!Bullshit.activeBullshits.contains(newest) && !newest.enabled);
        YoTrashClient.REMOVE.setDown(false);
        minecraft.runTick();
        YoTrashClient.REMOVE.setDown(true);
        minecraft.runTick();
        assertTrue(Bullshit.activeBullshits.isEmpty());
    }
}
