/*
 * Holds one fire burst's fixed centre and the tick age that FireBurstManager advances and checks
 * for expiry.
 */
package com.taldeto.yo_trash.common.server.spells.fire;

import net.minecraft.world.phys.Vec3;

public class FireBurstInstance {

    public final Vec3 pos;
    public int age = 0;

    public FireBurstInstance(Vec3 pos) {
        this.pos = pos;
    }
}
