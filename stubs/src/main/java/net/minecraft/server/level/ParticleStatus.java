// Stand-in for Minecraft's ParticleStatus: the particle setting's choices.
package net.minecraft.server.level;

public enum ParticleStatus {
    /**
     * Minecraft's DECREASED choice is absent.
     */
    ALL,
    MINIMAL
}
