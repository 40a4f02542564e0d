// Stand-in for Minecraft's EntityRenderer: fills a render state; no pixels are drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract S createRenderState();

    public boolean shouldRender(T entity, double camX, double camY, double camZ) {
        return entity.shouldRender(camX, camY, camZ);
    }

    public void extractRenderState(T entity, S state, float partialTick) {
        // partialTick is ignored and the current position is copied, where the game blends it with
        // the last tick's position.
        state.x = entity.getX();
        state.y = entity.getY();
        state.z = entity.getZ();
    }
}
