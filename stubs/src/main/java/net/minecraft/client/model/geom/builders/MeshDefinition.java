// Stand-in for Minecraft's MeshDefinition: a model's root part.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of());

    public PartDefinition getRoot() {
        return root;
    }
}
