/*
 * Renderer for BossProjectile that creates a BossProjectileState and fills it only through the
 * base extraction. It adds no drawing of its own, so only what the base EntityRenderer draws
 * appears.
 */
package com.taldeto.yo_trash.common.client.render;

import com.taldeto.yo_trash.common.entity.BossProjectile;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BossProjectileRenderer extends EntityRenderer<BossProjectile,BossProjectileState> {

    public BossProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public BossProjectileState createRenderState() {
        return new BossProjectileState();
    }

    @Override
    public void extractRenderState(BossProjectile entity, BossProjectileState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
    }
}
