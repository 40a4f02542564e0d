// Stand-in for Minecraft's CubeListBuilder: boxes, each at the texture offset set before it.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /** A box before baking: its texture offset, corner and size. */
    public record CubeDefinition(int u, int v, float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
    }

    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int u;
    private int v;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        cubes.add(new CubeDefinition(u, v, x, y, z, width, height, depth, grow));
        return this;
    }

    public List<CubeDefinition> getCubes() {
        return cubes;
    }
}
