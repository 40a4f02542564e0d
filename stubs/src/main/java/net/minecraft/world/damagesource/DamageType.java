// Stand-in for Minecraft's DamageType: a data-driven kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, String scaling, float exhaustion) {
}
