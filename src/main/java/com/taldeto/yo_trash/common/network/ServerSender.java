/*
 * Server-side helpers that wrap each boss or effect event in its payload and send it to one
 * player. Each method casts its Player argument to ServerPlayer, so callers must pass a
 * server-side player.
 */
package com.taldeto.yo_trash.common.network;

import com.taldeto.yo_trash.impl.PlatformNetworkHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerSender {


    /**
     * bossNear=false makes the client stop boss music and end the battle.
     */
    public static void bossEventUse(Player player, boolean bossNear, boolean secondPhase) {
        // A client-side player would make this cast throw ClassCastException.
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, new BossEventPayload(bossNear, secondPhase));
    }

    public static void beforeBattle(Player player, BlockPos altarPos) {
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, new BeforeBattlePayload(altarPos));
    }

    public static void bossKilled(Player player) {
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, new BossKilledPayload());
    }

    public static void activateBullshit(Player player) {
        PlatformNetworkHelper.sendToPlayer((ServerPlayer) player, new BullshitPayload());
    }
}
