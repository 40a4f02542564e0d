/*
 * Registers the client handlers for the four server payloads, each of which writes static fields
 * on YoTrashClient and ClientBossBattle or drives the sound manager. BeforeBattle starts the
 * battle and stops normal music, BossEvent switches the boss music and battle flag, BossKilled
 * starts the after-boss track, and Bullshit triggers the client effect. registerPackets must run
 * before any of these packets arrives.
 */
package com.taldeto.yo_trash.common.network;

import com.taldeto.yo_trash.common.YoTrashClient;
import com.taldeto.yo_trash.common.client.ClientBossBattle;
import com.taldeto.yo_trash.common.sound.SoundRegistry;
import com.taldeto.yo_trash.impl.PlatformNetworkHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ParticleStatus;

public class ClientPacketReceiver {
    public static void registerPackets() {
        PlatformNetworkHelper.registerS2C(BossEventPayload.TYPE, BossEventPayload.CODEC, (payload, context) -> {
            boolean bossNear = payload.bossNear();
            boolean secondPhase = payload.secondPhase();

            YoTrashClient.bossNear = bossNear;
            YoTrashClient.secondPhase = secondPhase;

            if (bossNear) {
                // Re-entering a boss state cuts off any after-boss track left over from an earlier
                // kill and clears its flag.
                if (YoTrashClient.bossMusicAfter != null) {
                    Minecraft.getInstance().getSoundManager().stop(YoTrashClient.bossMusicAfter);
                    YoTrashClient.afterBossMusic = false;
                }
                // Zeroing the cooldown lets boss music start without waiting.
                YoTrashClient.musicCooldown = 0;

                if (secondPhase) {
                    // Phase lengths in ticks: 2380 is 119 seconds and 2600 is 130 seconds at 20
                    // ticks per second; the second phase also stops the current boss track and
                    // fires the same effect as BullshitPayload.
                    YoTrashClient.MUSIC_LENGTH_TICKS = 2380;
                    Minecraft.getInstance().getSoundManager().stop(YoTrashClient.bossMusic);
                    YoTrashClient.createBullshit();
                } else {
                    YoTrashClient.MUSIC_LENGTH_TICKS = 2600;
                }

                ClientBossBattle.battle = true;
            } else {
                // Cleared here even if the payload set it, so a later battle starts in the first
                // phase.
                YoTrashClient.secondPhase = false;
                Minecraft.getInstance().getSoundManager().stop(YoTrashClient.bossMusic);

                ClientBossBattle.battle = false;
            }
        });

        PlatformNetworkHelper.registerS2C(BeforeBattlePayload.TYPE, BeforeBattlePayload.CODEC, (payload, context) -> {
            ClientBossBattle.startBattle(payload.pos());

            Minecraft.getInstance().getMusicManager().stopPlaying();
            // A player on minimal particles gets one chat line recommending a higher setting.
            if (Minecraft.getInstance().options.particles().get().equals(ParticleStatus.MINIMAL)) {
                Minecraft.getInstance().gui.hud.getChat().addClientSystemMessage(Component.translatable("message.yo_trash.chat.more_particles_recommended"));
            }
        });

        PlatformNetworkHelper.registerS2C(BossKilledPayload.TYPE, BossKilledPayload.CODEC, (payload, context) -> {
            YoTrashClient.bossMusicAfter = SimpleSoundInstance.forMusic(SoundRegistry.MUSIC_AFTER_BOSS);
            Minecraft.getInstance().getSoundManager().play(YoTrashClient.bossMusicAfter);
            // 5920 ticks is 296 seconds at 20 ticks per second, the countdown for the after-boss
            // track.
            YoTrashClient.afterBossMusicTicksLeft = 5920;
            YoTrashClient.afterBossMusic = true;
        });

        PlatformNetworkHelper.registerS2C(BullshitPayload.TYPE, BullshitPayload.CODEC, (payload, context) -> YoTrashClient.createBullshit());
    }
}
