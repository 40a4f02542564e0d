// Stand-in for Minecraft's PoseStack: carried through the renderers, nothing is drawn with it.
package com.mojang.blaze3d.vertex;

/**
 * Empty here, unlike Minecraft's PoseStack, which keeps a stack of pose matrices.
 */
public class PoseStack {
}
