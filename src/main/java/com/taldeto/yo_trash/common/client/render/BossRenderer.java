/*
 * Draws BossEntity with the Boss model and one fixed texture. The one-argument constructor bakes
 * the layer registered under Boss.LAYER_LOCATION. Each frame, MobRenderer copies entity data into
 * a BossRendererState before the model is posed and drawn. The rotation and extraction overrides
 * only defer to the base class.
 */
package com.taldeto.yo_trash.common.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.taldeto.yo_trash.common.client.model.Boss;
import com.taldeto.yo_trash.common.entity.BossEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class BossRenderer extends MobRenderer<BossEntity, BossRendererState, Boss> {

    private static final Identifier TEXTURE_LOCATION = Identifier.fromNamespaceAndPath("yo_trash", "textures/entity/boss.png");

    public BossRenderer(EntityRendererProvider.Context context, Boss model, float shadow) {
        super(context, model, shadow);
    }

    public BossRenderer(EntityRendererProvider.Context context) {
        // Needs Boss.LAYER_LOCATION to be registered with Boss.createBodyLayer before renderers
        // are built; 0.7F is the shadow radius.
        super(context, new Boss(context.bakeLayer(Boss.LAYER_LOCATION)), 0.7F);
    }

    @Override
    public BossRendererState createRenderState() {
        return new BossRendererState();
    }

    @Override
    protected void setupRotations(BossRendererState renderState, PoseStack poseStack, float bodyRot, float scale) {
        super.setupRotations(renderState, poseStack, bodyRot, scale);
    }

    @Override
    public void extractRenderState(BossEntity entity, BossRendererState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(BossRendererState renderState) {
        // The same texture is returned for every state, so the boss phases do not change its look.
        return TEXTURE_LOCATION;
    }
}
