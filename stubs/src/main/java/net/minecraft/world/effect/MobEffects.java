// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect POISON = new MobEffect("minecraft:poison");
    public static final MobEffect NAUSEA = new MobEffect("minecraft:nausea");
    public static final MobEffect SLOWNESS = new MobEffect("minecraft:slowness");
}
