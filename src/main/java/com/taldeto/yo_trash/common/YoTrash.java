/*
 * Entry point shared by server and client. On initialization it registers the blocks, the armor
 * tier, items, the creative tab, sounds, entities and packet receivers, then attaches the boss's
 * default attributes. It hooks the server level tick so the boss battle advances from the
 * overworld and spells advance in every level. It loads boss battle state once the server has
 * started, and on a client it finishes with YoTrashClient.init.
 */
package com.taldeto.yo_trash.common;

import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.init.BlockRegistry;
import com.taldeto.yo_trash.common.init.EntityRegistry;
import com.taldeto.yo_trash.common.init.ItemRegistry;
import com.taldeto.yo_trash.common.item.ArmorTier;
import com.taldeto.yo_trash.common.network.ClientPacketReceiver;
import com.taldeto.yo_trash.common.server.BossBattle;
import com.taldeto.yo_trash.common.server.SpellHandler;
import com.taldeto.yo_trash.common.sound.SoundRegistry;
import com.taldeto.yo_trash.impl.CreativeTabRegistry;
import com.taldeto.yo_trash.impl.PlatformUtil;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.world.level.Level;

public class YoTrash implements ModInitializer {
    public static final String MOD_ID = "yo_trash";

    @Override
    public void onInitialize() {
        BlockRegistry.register();
        ArmorTier.register();

        ItemRegistry.register();

        CreativeTabRegistry.register();

        SoundRegistry.register();
        EntityRegistry.register();

        ClientPacketReceiver.registerPackets();

        // Runs after EntityRegistry.register, so the boss type it reads has already gone through
        // registration.
        FabricDefaultAttributeRegistry.register(EntityRegistry.BOSS_ENTITY.get(), BossEntity.createAttributes());

        // START_LEVEL_TICK fires once for each loaded level on every tick. The dimension check
        // keeps BossBattle.tick to one call per server tick, while SpellHandler.tick runs for each
        // level.
        ServerTickEvents.START_LEVEL_TICK.register(serverLevel -> {
            if (serverLevel.dimension() == Level.OVERWORLD) {
                BossBattle.tick();
            }
            SpellHandler.tick(serverLevel);
        });

        ServerLifecycleEvents.SERVER_STARTED.register(minecraftServer -> BossBattle.load(minecraftServer));

        if (PlatformUtil.isClient()) YoTrashClient.init();
    }
}
