/*
 * Builds the boss's geometry as one part, "bb_main", made of many boxes, and binds it to
 * BossRendererState with a cutout render type. createBodyLayer returns the mesh and a 128 by 128
 * texture layout, which must be registered under LAYER_LOCATION. The renderer bakes that layer and
 * passes the baked root into the constructor, which then finds the child under the same name. The
 * model defines no animation of its own, so the boxes keep the pose fixed when the layer is
 * created.
 */
package com.taldeto.yo_trash.common.client.model;

import com.taldeto.yo_trash.common.client.render.BossRendererState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class Boss extends EntityModel<BossRendererState> {
    // This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("yo_trash", "boss"), "main");
    /**
     * Looked up by the name used in createBodyLayer; the lookup fails if the baked layer has no
     * child with that name.
     */
    private final ModelPart bb_main;

    public Boss(ModelPart root) {
        // The render type is made per texture and uses cutout, so fully transparent texels of the
        // boss texture are not drawn.
        super(root, RenderTypes::entityCutout);
        this.bb_main = root.getChild("bb_main");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // Each addBox takes a corner and a size in model pixels, and the texOffs before it picks
        // the texture corner for that box. For example, the first box spans x from -18.96 to
        // 19.04. The part is then moved by (-0.04, -4.62, -4.72) and turned about 3.1416 radians
        // (a half turn) around the vertical axis, so the thin panels at z 4.72 end up on the
        // opposite side.
        partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-18.96F, -7.38F, -15.28F, 38.0F, 27.0F, 20.0F, new CubeDeformation(0.0F))
                .texOffs(72, 71).addBox(-4.96F, -11.38F, -7.28F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(0, 47).addBox(-11.96F, -25.38F, -11.28F, 24.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
                .texOffs(20, 90).addBox(11.04F, 19.62F, -6.28F, 4.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(68, 79).addBox(11.04F, 26.62F, -4.28F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(32, 91).addBox(-14.96F, 19.62F, -6.28F, 4.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(0, 84).addBox(-14.96F, 26.62F, -4.28F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(44, 73).addBox(-28.96F, -5.38F, -6.28F, 10.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(44, 91).addBox(-28.96F, -1.38F, -6.28F, 4.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(44, 79).addBox(19.04F, -5.38F, -6.28F, 10.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(0, 92).addBox(25.04F, -1.38F, -6.28F, 4.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))

                .texOffs(72, 47).addBox(-17.96F, -6.38F, 4.72F, 16.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(72, 59).addBox(2.04F, -6.38F, 4.72F, 16.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(68, 73).addBox(6.04F, 0.62F, 5.72F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(68, 75).addBox(-7.96F, 0.62F, 5.72F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(20, 84).addBox(-9.96F, 6.62F, 4.72F, 9.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(40, 85).addBox(-9.96F, 12.62F, 4.72F, 9.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(80, 87).addBox(1.04F, 6.62F, 4.72F, 9.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(60, 87).addBox(1.04F, 12.62F, 4.72F, 9.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(88, 79).addBox(-2.96F, -14.38F, 0.72F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(88, 82).addBox(-2.96F, -17.38F, 0.72F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(0, 73).addBox(-13.96F, -28.38F, -2.28F, 7.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(22, 73).addBox(7.04F, -28.38F, -2.28F, 7.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(12, 92).addBox(10.04F, -25.38F, 1.72F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(56, 93).addBox(-12.96F, -27.38F, 1.72F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.04F, -4.62F, -4.72F, 0.0F, 3.1416F, 0.0F));
        // The texture must be 128 by 128. A box of width w, height h and depth d takes 2(d+w) by
        // d+h texels. For the first box that is 2(20+38)=116 by 20+27=47, which is why the next
        // box starts at texture row 47.
        return LayerDefinition.create(meshdefinition, 128, 128);
    }
}
