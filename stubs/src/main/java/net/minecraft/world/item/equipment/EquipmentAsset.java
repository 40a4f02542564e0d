// Stand-in for Minecraft's EquipmentAsset: the id type of an armor's look.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
