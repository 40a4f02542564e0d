/*
 * Client setup and per-tick client logic. init registers the remove key, loads the client config,
 * adds two HUD elements, builds seven screen pictures and registers the boss model layer and
 * renderers. A client tick handler loops the boss music while bossNear is set, counts down the
 * after-boss timer, randomly pops up a picture and removes the newest one on a fresh key press. A
 * level tick handler drives IqHandler and ClientBossBattle. The public static flags are read on
 * every tick, so whatever sets bossNear or secondPhase steers the music.
 */
package com.taldeto.yo_trash.common;

import com.mojang.blaze3d.platform.InputConstants;
import com.taldeto.yo_trash.common.client.ClientBossBattle;
import com.taldeto.yo_trash.common.client.IqHandler;
import com.taldeto.yo_trash.common.client.gui.Bullshit;
import com.taldeto.yo_trash.common.client.gui.FFFWidget;
import com.taldeto.yo_trash.common.client.gui.IqBarWidget;
import com.taldeto.yo_trash.common.client.model.Boss;
import com.taldeto.yo_trash.common.client.render.BossProjectileRenderer;
import com.taldeto.yo_trash.common.client.render.BossRenderer;
import com.taldeto.yo_trash.common.config.ClientConfig;
import com.taldeto.yo_trash.common.init.EntityRegistry;
import com.taldeto.yo_trash.common.sound.SoundRegistry;
import com.taldeto.yo_trash.impl.PlatformKeyMappingRegistry;

import java.util.Random;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.Identifier;

public class YoTrashClient {
    public static final KeyMapping.Category YO_TRASH_CATEGORY = new KeyMapping.Category(Identifier.fromNamespaceAndPath(YoTrash.MOD_ID, YoTrash.MOD_ID));
    /**
     * Unbound by default (InputConstants.UNKNOWN), so the player must assign a key before pictures
     * can be dismissed with it.
     */
    public static final KeyMapping REMOVE = new KeyMapping(
            "key.yo_trash.remove", InputConstants.Type.KEYSYM, InputConstants.UNKNOWN.getValue(), YO_TRASH_CATEGORY
    );
    /**
     * Key state from the previous client tick, so the handler acts only on the press edge and not
     * on every tick the key is held.
     */
    public static boolean removeKeyWasDown;

    public static final Random RANDOM = new Random();

    public static boolean bossNear = false;
    public static boolean secondPhase = false;
    /**
     * Ticks until the boss track restarts; 2600 ticks is 130 seconds at 20 ticks per second.
     */
    public static int musicCooldown = 0;
    public static int MUSIC_LENGTH_TICKS = 2600;
    public static SoundInstance bossMusic;

    public static SoundInstance bossMusicAfter;
    public static boolean afterBossMusic = false;
    /**
     * Counted down once per client tick while afterBossMusic is set; 5920 ticks is 296 seconds. It
     * is not reset here when it reaches zero.
     */
    public static int afterBossMusicTicksLeft = 5920;

    public static void init() {
        PlatformKeyMappingRegistry.registerKeyMapping(REMOVE);

        // Loaded before the tick handler is registered, because that handler reads
        // showPicturesOnScreen on every tick.
        ClientConfig.HANDLER.load();

        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath(YoTrash.MOD_ID, "fff"), FFFWidget::render);
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath(YoTrash.MOD_ID, "iq_bar"), IqBarWidget::extractRenderState);

        new Bullshit(Identifier.fromNamespaceAndPath("frogs_fishes_flies", "textures/frog1.png"), SoundRegistry.FROG, 512, 333);
        new Bullshit(Identifier.fromNamespaceAndPath("frogs_fishes_flies", "textures/frog2.png"), SoundRegistry.FROG, 512, 376);
        new Bullshit(Identifier.fromNamespaceAndPath("frogs_fishes_flies", "textures/fish1.png"), SoundRegistry.FISH, 348, 512);
        new Bullshit(Identifier.fromNamespaceAndPath("frogs_fishes_flies", "textures/fish2.png"), SoundRegistry.FISH, 512, 287);
        new Bullshit(Identifier.fromNamespaceAndPath("frogs_fishes_flies", "textures/fish3.png"), SoundRegistry.FISH, 512, 354);
        new Bullshit(Identifier.fromNamespaceAndPath("frogs_fishes_flies", "textures/fly1.png"), SoundRegistry.FLY, 512, 320);
        new Bullshit(Identifier.fromNamespaceAndPath("frogs_fishes_flies", "textures/fly2.png"), SoundRegistry.FLY, 264, 191);

        ModelLayerRegistry.registerModelLayer(Boss.LAYER_LOCATION, Boss::createBodyLayer);
        EntityRenderers.register(EntityRegistry.BOSS_ENTITY.get(), BossRenderer::new);
        EntityRenderers.register(EntityRegistry.BOSS_PROJECTILE.get(), BossProjectileRenderer::new);

        ClientTickEvents.START_CLIENT_TICK.register(minecraft -> {
            if (bossNear) {
                // secondPhase is read only when the cooldown reaches zero, so a phase change
                // switches the track at the next restart.
                if (musicCooldown > 0) {
                    musicCooldown--;
                } else {
                    musicCooldown = MUSIC_LENGTH_TICKS;
                    // Stops vanilla music so it does not overlap the boss track.
                    minecraft.getMusicManager().stopPlaying();
                    if (secondPhase) {
                        bossMusic = SimpleSoundInstance.forMusic(SoundRegistry.BOSS_BATTLE_2);
                    } else {
                        bossMusic = SimpleSoundInstance.forMusic(SoundRegistry.BOSS_BATTLE);
                    }
                    minecraft.getSoundManager().play(bossMusic);
                }
            }

            if (afterBossMusic) {
                if (afterBossMusicTicksLeft <= 0) {
                    afterBossMusic = false;
                } else {
                    afterBossMusicTicksLeft--;
                }
            }

            if (ClientConfig.HANDLER.instance().showPicturesOnScreen) {
                // Per-tick chance. The base of 0.00005 is about one picture per 20000 ticks,
                // roughly 17 minutes. isMoron doubles it and isDumbfuck multiplies it by 16, so
                // both together give 0.0016.
                double chance = 0.00005D;
                if (IqHandler.isMoron) chance *= 2D;
                if (IqHandler.isDumbfuck) chance *= 16D;
                if (RANDOM.nextDouble() < chance) {
                    createBullshit();
                }
            }

            boolean down = REMOVE.isDown();
            // Removes only the last entry of activeBullshits, and only on the tick the key goes
            // from up to down; an empty list is skipped.
            if (down && !removeKeyWasDown && !Bullshit.activeBullshits.isEmpty()) Bullshit.activeBullshits.getLast().remove();
            removeKeyWasDown = down;
        });

        // Runs on each client level tick, so IQ and boss battle logic advance only while a world
        // is loaded.
        ClientTickEvents.START_LEVEL_TICK.register(minecraft -> {
            IqHandler.tick();
            ClientBossBattle.tick();
        });
    }

    /**
     * Picks a uniform random index, since (int)(size * nextDouble()) lies in 0..size-1; for
     * example 7 * 0.99 = 6.93 gives index 6. The chosen picture is enabled and its sound plays as
     * a UI sound at pitch 1.
     */
    public static void createBullshit() {
        Bullshit bullshit = Bullshit.allBullshits.get((int)(Bullshit.allBullshits.size() * RANDOM.nextDouble()));
        bullshit.enable();
        Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(bullshit.SOUND_EVENT, 1));
    }
}
