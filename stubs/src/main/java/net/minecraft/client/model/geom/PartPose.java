// Stand-in for Minecraft's PartPose: a part's offset and rotation; nothing is drawn, so it is not kept.
package net.minecraft.client.model.geom;

public final class PartPose {
    public static PartPose offsetAndRotation(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new PartPose();
    }
}
