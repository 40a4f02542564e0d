// Stand-in for Minecraft's EntityModel: made from a baked part tree; nothing is drawn.
package net.minecraft.client.model;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public abstract class EntityModel<T extends EntityRenderState> {

    private final ModelPart root;

    protected EntityModel(ModelPart root, Function<Identifier, RenderType> renderType) {
        // The renderType function is dropped, where the game's model keeps it.
        this.root = root;
    }

    public ModelPart root() {
        return root;
    }
}
