// Stand-in for Minecraft's ParticleTypes: the particles the mod shows.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    public static final SimpleParticleType SNEEZE = of("sneeze");
    public static final SimpleParticleType WITCH = of("witch");
    public static final SimpleParticleType WARPED_SPORE = of("warped_spore");
    public static final SimpleParticleType SOUL_FIRE_FLAME = of("soul_fire_flame");
    public static final SimpleParticleType ENCHANT = of("enchant");
    public static final SimpleParticleType SOUL = of("soul");
    public static final SimpleParticleType LAVA = of("lava");
    public static final SimpleParticleType FLAME = of("flame");
    public static final SimpleParticleType HAPPY_VILLAGER = of("happy_villager");
    public static final SimpleParticleType SPORE_BLOSSOM_AIR = of("spore_blossom_air");
    public static final SimpleParticleType COMPOSTER = of("composter");
    public static final SimpleParticleType END_ROD = of("end_rod");

    /**
     * Types made here go in no registry, where the game registers each under its id.
     */
    private static SimpleParticleType of(String path) {
        return new SimpleParticleType(Identifier.withDefaultNamespace(path));
    }
}
