/*
 * Runs one boss fight per server entirely through static state. startBattle consumes an item,
 * stores the altar and level, and starts a 100-tick countdown; tick then summons the boss, keeps
 * it leashed to the altar, drives the phase attacks and clears the phase flags once the boss is
 * gone. startSecondPhase and startThirdPhase only flip flags that tick reads. The second phase
 * alternates projectile grids from BossProjectileSpawner with pauses in the boss's targeting.
 * Whether the boss was ever killed is read and written through BossChecklistJsonDataSaver under
 * the key "a".
 */
package com.taldeto.yo_trash.common.server;

import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.init.EntityRegistry;
import com.taldeto.yo_trash.common.network.ServerSender;
import com.taldeto.yo_trash.common.server.data.BossChecklistJsonDataSaver;
import com.taldeto.yo_trash.common.util.LoggerUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;

public class BossBattle
{
    /**
     * Shared by every call, so only one battle can exist at a time; battle gates both tick and
     * startBattle.
     */
    public static boolean battle = false;
    public static boolean secondPhase = false;
    public static boolean thirdPhase = false;
    public static boolean preventTargetSelect = false;
    public static boolean secondPhaseAttack = false;
    /**
     * Stays false when the saved map has no "a" entry.
     */
    public static boolean killedOnce = false;
    /**
     * level and boss are null until set or summonBoss runs, yet startSecondPhase, bossKilled and
     * setBossAgression(false) dereference them.
     */
    public static BlockPos blockPosOfAltar;
    public static ServerLevel level;
    public static BossEntity boss;
    
    /**
     * Countdowns use -1 for idle; ticksForStart covers the 100 ticks between startBattle and the
     * summon.
     */
    private static int ticksForStart = -1;
    /**
     * Length of the targeting pause, counted down only by secondPhaseAttack.
     */
    private static int ticksForAgression = -1;
    /**
     * Ticks since the current grid's first wave; further waves fire at 30 and 60.
     */
    private static int ticksSecondPhaseAttack = -1;

    private enum Attack
    {
        NONE,
        GRID,
        ATTRACTION
    };

    /**
     * While this is not NONE, new grids and attractionAttack are refused.
     */
    private static Attack currentAttack = Attack.NONE;

    /**
     * Refuses while a battle runs; otherwise removes one item from the stack and warns every
     * player in the level before the summon.
     */
    public static boolean startBattle(BlockPos pos, Level lvl, ItemStack itemstack)
    {
        if(battle)
        {
            return false;
        }
        itemstack.setCount(itemstack.count()-1);
        set(pos, lvl);
        ticksForStart = 100;
        for(ServerPlayer player : level.players())
        {
            ServerSender.beforeBattle(player, pos);
        }
        return true;
    }

    public static void set(BlockPos pos, Level lvl)
    {
        // The cast throws ClassCastException for a non-server level, so this must run on the
        // server.
        level = (ServerLevel) lvl;
        blockPosOfAltar = pos;
        battle = true;
    }

    /**
     * Unlike startBattle, this neither consumes an item nor starts the countdown; the boss is
     * supplied directly.
     */
    public static void set(BlockPos pos, Level lvl, BossEntity bossentity)
    {
        set(pos, lvl);
        boss = bossentity;
    }

    private static void summonBoss()
    {
        boss = new BossEntity(EntityRegistry.BOSS_ENTITY.get(), level);
        level.addFreshEntity(boss);
        // The +0.5 offsets centre the boss on the block one above the altar.
        boss.setPos(blockPosOfAltar.getX()+0.5, blockPosOfAltar.getY()+1, blockPosOfAltar.getZ()+0.5);
        boss.posOfAltar = blockPosOfAltar.above(1);
        increaseHealth();
    }

    private static void increaseHealth()
    {
        // Starts at -1 so the first nearby player adds nothing: with 3 players within 40 blocks
        // points is 2, and the modifier adds 2*0.5 = 100% of base health, doubling it; a lone
        // player gets no bonus.
        int points = -1;
        for(ServerPlayer player : level.players())
        {
            if(player.closerThan(boss, 40))
            {
                points++;
            }
        }
        if(points > 0)
        {
            AttributeModifier healthIncrease = new AttributeModifier(Identifier.fromNamespaceAndPath("yo_trash", "player_based_health_increase"), points*0.5f, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
            boss.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(healthIncrease);
            // The boss starts at its raised max health, not at the old 1000.
            boss.setHealth(boss.getMaxHealth());
        }
    }

    public static void tick()
    {
        if(!battle)
        {
            return;
        }
        // If the altar's chunk is unloaded no boss is summoned, and the null or removed boss check
        // on the next tick ends the battle.
        if(ticksForStart == 0)
        {
            if(level.isLoaded(blockPosOfAltar))
            {
                summonBoss();
            }
            ticksForStart = -1;
            return;
        }
        else if(ticksForStart > 0)
        {
            ticksForStart--;
            return;
        }
        // The battle ends with its boss, and the next one starts again in the first phase.
        if(boss == null || boss.isRemoved() || !boss.isAlive())
        {
            battle = false;
            secondPhase = false;
            thirdPhase = false;
            secondPhaseAttack = false;
            currentAttack = Attack.NONE;
            setBossAgression(true);
            return;
        }
        // Every 41 game ticks the boss is leashed: beyond 28 blocks of the altar it drops its
        // target, and beyond 35 it is moved back above the altar block.
        if(level.getGameTime()%41 == 0 && !blockPosOfAltar.closerThan(boss.blockPosition(), 28))
        {
            boss.setTarget(null);
            if(!blockPosOfAltar.closerThan(boss.blockPosition(), 35))
            {
                boss.setPosRaw(blockPosOfAltar.getX(), blockPosOfAltar.getY()+1, blockPosOfAltar.getZ());
            }
        }
        if(secondPhase)
        {
            secondPhaseAttack();
        }
        if(secondPhaseAttack)
        {
            // The counter is 0 at the first wave, so the second comes 30 ticks later and the third
            // 60 ticks later, each from another height and diagonal; the third frees
            // currentAttack.
            if(ticksSecondPhaseAttack == 30)
            {
                BossProjectileSpawner.spawnProjectiles(level, blockPosOfAltar.above(1), new Vec3(-1, 0, 1));
            }
            if(ticksSecondPhaseAttack == 60)
            {
                BossProjectileSpawner.spawnProjectiles(level, blockPosOfAltar.above(3), new Vec3(-1, 0, -1));
                secondPhaseAttack = false;
                currentAttack = Attack.NONE;
            }
            ticksSecondPhaseAttack++;
        }
        if(thirdPhase)
        {
            // Fires every 42 ticks, and only while the target is a player.
            if(level.getGameTime()%42 == 0 && boss.getTarget() instanceof Player player)
            {
                ServerSender.activateBullshit(player);
            }
        }
    }

    /**
     * Only the first call acts: it sets the flag tick reads and notifies players within 100 blocks
     * of the boss.
     */
    public static void startSecondPhase()
    {
        if(secondPhase)
        {
            return;
        }
        secondPhase = true;
        for(ServerPlayer player : level.players())
        {
            if(player.closerThan(boss, 100))
            {
                ServerSender.bossEventUse(player, true, true);
            }
        }
    }

    /**
     * Repeated calls change nothing.
     */
    public static void startThirdPhase()
    {
        if(thirdPhase)
        {
            return;
        }
        thirdPhase = true;
    }

    /**
     * true ends the pause at once; false drops the boss's target and blocks new targets for 100
     * ticks, which requires boss to be set.
     */
    public static void setBossAgression(boolean state)
    {
        if(state)
        {
            preventTargetSelect = false;
            ticksForAgression = -1;
        }
        else
        {
            boss.setTarget(null);
            preventTargetSelect = true;
            ticksForAgression = 100;
        }
    }

    /**
     * On any read error the failure is logged and killedOnce keeps its current value.
     */
    public static void load(MinecraftServer server)
    {
        File worldDirectory = server.getWorldPath(LevelResource.ROOT).toFile();
        try
        {
            Map<String, Boolean> bossKilledOnce = BossChecklistJsonDataSaver.loadBossKilledOnce(worldDirectory);
            killedOnce = bossKilledOnce.getOrDefault("a", false);
        }
        catch(Exception e)
        {
            LoggerUtil.errorWithException("Unexpected error while reading data from world folder: ", e);
        }
    }

    /**
     * Notifies players within 100 blocks, then rewrites the file with "a" set to true; a failed
     * write is only logged, while the in-memory flag stays set.
     */
    public static void bossKilled()
    {
        killedOnce = true;
        for(ServerPlayer player : level.players())
        {
            if(player.closerThan(boss, 100))
            {
                ServerSender.bossKilled(player);
            }
        }
        File worldDirectory = level.getServer().getWorldPath(LevelResource.ROOT).toFile();
        try
        {
            Map<String, Boolean> bossKilledOnce = new HashMap<>();
            bossKilledOnce.put("a", true);
            BossChecklistJsonDataSaver.saveBossKilledOnce(worldDirectory, bossKilledOnce);
        }
        catch(Exception e)
        {
            LoggerUtil.errorWithException("Unexpected error while writing data to world folder: ", e);
        }
    }

    /**
     * Fires the first wave below the altar and resets the counter that tick uses for waves two and
     * three.
     */
    private static void spawnProjectiles()
    {
        secondPhaseAttack = true;
        ticksSecondPhaseAttack = 0;
        BossProjectileSpawner.spawnProjectiles(level, blockPosOfAltar.below(1), new Vec3(1, 0, 1));
    }

    /**
     * Every 240 game ticks, unless targeting is already paused, a grid starts and the boss loses
     * its target. Because this returns early while an attack runs, the 100-tick pause only counts
     * down after the third wave.
     */
    private static void secondPhaseAttack()
    {
        if(currentAttack != Attack.NONE)
        {
            return;
        }
        if(level.getGameTime()%240 == 0 && !preventTargetSelect)
        {
           setBossAgression(false);
           spawnProjectiles();
           currentAttack = Attack.GRID;
        }
        if(ticksForAgression == 0)
        {
            setBossAgression(true);
            ticksForAgression = -1;
        }
        else if(ticksForAgression > 0)
        {
            ticksForAgression --;
        }
    }

    /**
     * Throws every player within 28 blocks of the altar's centre toward the boss, with a
     * horizontal push of 1.6 times the unit direction and 1.5 upward; does nothing while a grid
     * runs or before a level is set.
     */
    public static void attractionAttack()
    {
        if(currentAttack != Attack.NONE)
        {
            return;
        }
        if (level == null) {
            return;
        }

        for (ServerPlayer player : level.players()) {
            if(player.position().closerThan(new Vec3(blockPosOfAltar.getX()+0.5, blockPosOfAltar.getY()+0.5, blockPosOfAltar.getZ()+0.5), 28))
            {
                Vec3 dir = boss.position().subtract(player.position()).normalize();
                player.setDeltaMovement(dir.x * 1.6, 1.5, dir.z * 1.6);
                // hurtMarked makes the server send the new velocity to the player's client.
                player.hurtMarked = true;
                level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 0.9f, 0.93f);
            }
        }
    }
}
