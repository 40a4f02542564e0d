/*
 * Base for the in-game tests. It boots the game in a fresh temporary game folder before a class's
 * tests and offers shortcuts to the single-player overworld, its local player, boss summoning and
 * extra players. The minecraft field is static and shared by all tests of a class, so world state
 * carries from one test to the next.
 */
package com.taldeto.yo_trash;

import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/** Starts the game once per test class, as the client main does; each class runs in its own JVM. */
abstract class GameTest {
    @TempDir
    static Path gameDir;
    static Minecraft minecraft;

    @BeforeAll
    static void startTheGame() {
        minecraft = Minecraft.start(gameDir);
    }

    static ServerLevel serverLevel() {
        // Always the overworld of the integrated server, so tests that switch worlds get the
        // current one on each call.
        return minecraft.getSingleplayerServer().overworld();
    }

    static ServerPlayer localServerPlayer() {
        return minecraft.getSingleplayerServer().getLocalPlayer();
    }

    /** The local player uses Shmurdak on an altar placed there; the boss stands on it 101 ticks later. */
    static void summonBoss(BlockPos altar) {
        // The altar is set first, so useItemOn acts on a real block at that position. The item is
        // a fresh Shmurdak stack, not whatever the player holds.
        serverLevel().setBlock(altar, BlockRegistry.ALTAR_BLOCK.defaultBlockState(), 3);
        BlockRegistry.ALTAR_BLOCK.defaultBlockState().useItemOn(new ItemStack(ItemRegistry.SHMURDAK), serverLevel(), localServerPlayer(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(altar), altar));
        minecraft.run(101);
    }

    /** Another player joins at the given place, wearing the helmet unless it is null. */
    static ServerPlayer join(double x, double y, double z, Item helmet) {
        // The helmet slot is filled before addFreshEntity, so the player enters the world already
        // placed and equipped.
        ServerPlayer player = new ServerPlayer(minecraft.getSingleplayerServer(), serverLevel());
        player.setPos(x, y, z);
        if (helmet != null) player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(helmet));
        serverLevel().addFreshEntity(player);
        return player;
    }
}
