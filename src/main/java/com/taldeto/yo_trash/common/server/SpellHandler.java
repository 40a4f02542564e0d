/*
 * Routes a boss spell name to an immediate effect on nearby entities and to a particle manager.
 * Every manager is then advanced once for each tick call on a server level.
 */
package com.taldeto.yo_trash.common.server;

import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.server.spells.fire.FireBurstManager;
import com.taldeto.yo_trash.common.server.spells.fire.FireSpell;
import com.taldeto.yo_trash.common.server.spells.nature.NatureBoltManager;
import com.taldeto.yo_trash.common.server.spells.nature.NatureSpell;

import net.minecraft.server.level.ServerLevel;

/**
 * Casts the boss's spells by name: the effect on entities now, the particles over the next ticks.
 */
public class SpellHandler {
    public static void spellCast(String spell, BossEntity boss) {
        // A name that matches no case is ignored. In each case the effect is applied before the
        // boss is queued with its manager.
        switch (spell) {
            case "fire" -> {
                FireSpell.fireEntitiesAround(boss);
                FireBurstManager.add(boss);
            }
            case "nature" -> {
                NatureSpell.poisonEntitiesAround(boss);
                NatureBoltManager.add(boss);
            }
        }
    }

    /**
     * Both managers must be ticked here, or spells already queued would never send the rest of
     * their particles.
     */
    public static void tick(ServerLevel level) {
        FireBurstManager.tick(level);
        NatureBoltManager.tick(level);
    }
}
