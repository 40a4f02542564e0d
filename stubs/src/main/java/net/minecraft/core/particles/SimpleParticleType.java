// Stand-in for Minecraft's SimpleParticleType: a particle type with no options, named by its id.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public class SimpleParticleType implements ParticleOptions {
    private final Identifier id;

    public SimpleParticleType(Identifier id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
