/*
 * Stores one nature bolt's start point, its direction scaled to unit length, and the tick age that
 * NatureBoltManager advances.
 */
package com.taldeto.yo_trash.common.server.spells.nature;

import net.minecraft.world.phys.Vec3;

public class NatureBoltInstance {

    public final Vec3 startPos;
    public final Vec3 direction;

    public int age = 0;

    public NatureBoltInstance(Vec3 startPos, Vec3 direction) {
        this.startPos = startPos;
        this.direction = direction.normalize();
    }
}
