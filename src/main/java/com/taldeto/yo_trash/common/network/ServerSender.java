package com.taldeto.yo_trash.common.network;

import com.taldeto.yo_trash.impl.PlatformNetworkHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Every method casts to ServerPlayer, so it must be called with a server-side player. A client
 * player throws ClassCastException.
 */
public class ServerSender {


    /**
     * bossNear=false makes the client stop boss music and end the battle.
     */
    public static void bossEventUse(Player player, boolean bossNear, boolean secondPhase) {
        BossEventPayload payload = new BossEventPayload(bossNear, secondPhase);
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, payload);
    }

    public static void beforeBattle(Player player, BlockPos altarPos) {
        BeforeBattlePayload payload = new BeforeBattlePayload(altarPos);
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, payload);
    }

    public static void bossKilled(Player player) {
        BossKilledPayload payload = new BossKilledPayload();
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, payload);
    }

    public static void activateBullshit(Player player) {
        BullshitPayload payload = new BullshitPayload();
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, payload);
    }
}
