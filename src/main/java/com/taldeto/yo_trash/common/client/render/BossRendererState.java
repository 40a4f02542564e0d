/*
 * Per-frame render state for the boss; it adds no fields.
 */
package com.taldeto.yo_trash.common.client.render;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class BossRendererState extends LivingEntityRenderState {

    public BossRendererState(){
        super();
    }
}
