// Stand-in for Minecraft's TooltipDisplay: which tooltip parts show; here all do.
package net.minecraft.world.item.component;

public final class TooltipDisplay {
}
