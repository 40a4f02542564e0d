// Stand-in for Minecraft's ModelPart: baked cubes and named children; nothing is drawn.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public List<Cube> getCubes() {
        return cubes;
    }


    /** A box with its texture offset, on a texture of the given size. */
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, int textureWidth, int textureHeight) {
    }
}
