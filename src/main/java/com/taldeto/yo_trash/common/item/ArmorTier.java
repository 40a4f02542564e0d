/*
 * Defines the four headgear armour materials (mask, gas mask, tinfoil hat, super gas mask) from
 * per-slot defence maps and equipment asset keys, all sharing one repair tag. Each material is a
 * static constant built during class initialisation, so the maps and keys above it must be
 * declared first, as they are, or the constructors would receive nulls. Items elsewhere pick one
 * of these materials; only the helmet value and the later constructor arguments differ between
 * them.
 */
package com.taldeto.yo_trash.common.item;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class ArmorTier {

    /**
     * Empty on purpose in effect: calling it forces this class to load, which runs every static
     * initialiser below at a chosen moment.
     */
    public static void register() {}

    /**
     * Defence points per armour slot; the four maps share boots 2, leggings 5, chestplate 6 and
     * body 6, and differ only in the helmet entry (1 here).
     */
    private static final Map<ArmorType, Integer> MASK_ARMOR_DEFENSE = Maps.newEnumMap(Map.of(
            ArmorType.BOOTS, 2,
            ArmorType.LEGGINGS, 5,
            ArmorType.CHESTPLATE, 6,
            ArmorType.HELMET, 1,
            ArmorType.BODY, 6
    ));
    private static final Map<ArmorType, Integer> GAS_MASK_ARMOR_DEFENSE = Maps.newEnumMap(Map.of(
            ArmorType.BOOTS, 2,
            ArmorType.LEGGINGS, 5,
            ArmorType.CHESTPLATE, 6,
            ArmorType.HELMET, 2,
            ArmorType.BODY, 6
    ));
    private static final Map<ArmorType, Integer> TINFOIL_HAT_ARMOR_DEFENSE = Maps.newEnumMap(Map.of(
            ArmorType.BOOTS, 2,
            ArmorType.LEGGINGS, 5,
            ArmorType.CHESTPLATE, 6,
            ArmorType.HELMET, 1,
            ArmorType.BODY, 6
    ));
    /**
     * The helmet entry of 5 is the highest of the four maps.
     */
    private static final Map<ArmorType, Integer> SUPER_GAS_MASK_DEFENSE = Maps.newEnumMap(Map.of(
            ArmorType.BOOTS, 2,
            ArmorType.LEGGINGS, 5,
            ArmorType.CHESTPLATE, 6,
            ArmorType.HELMET, 5,
            ArmorType.BODY, 6
    ));
    /**
     * Each key points at an equipment asset under the "yo_trash" namespace, which tells the client
     * which worn texture set to render for that material.
     */
    public static final ResourceKey<EquipmentAsset> MASK_ARMOR_ASSET = ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("yo_trash", "mask"));
    public static final ResourceKey<EquipmentAsset> GAS_MASK_ARMOR_ASSET = ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("yo_trash", "gas_mask"));
    public static final ResourceKey<EquipmentAsset> TINFOIL_HAT_ARMOR_ASSET = ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("yo_trash", "tinfoil_hat"));
    public static final ResourceKey<EquipmentAsset> SUPER_GAS_MASK_ASSET = ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("yo_trash", "super_gas_mask"));
    /**
     * The helmets' repair tag. Its data file lists no item, so nothing repairs them.
     */
    public static final TagKey<Item> REPAIRS_HEADGEAR = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("yo_trash", "repairs_headgear"));
    /**
     * Arguments are durability, defence map, enchantability, equip sound, toughness, knockback
     * resistance, repair tag and asset; the mask is the weakest, with durability 35 and
     * enchantability 1.
     */
    public static final ArmorMaterial MASK = new ArmorMaterial(35, MASK_ARMOR_DEFENSE, 1, SoundEvents.ARMOR_EQUIP_LEATHER, 0.0F, 0.0F, REPAIRS_HEADGEAR, MASK_ARMOR_ASSET);
    public static final ArmorMaterial GAS_MASK = new ArmorMaterial(70, GAS_MASK_ARMOR_DEFENSE, 5, SoundEvents.ARMOR_EQUIP_LEATHER, 0.0F, 0.0F, REPAIRS_HEADGEAR, GAS_MASK_ARMOR_ASSET);
    public static final ArmorMaterial TINFOIL_HAT = new ArmorMaterial(60, TINFOIL_HAT_ARMOR_DEFENSE, 3, SoundEvents.ARMOR_EQUIP_IRON, 0.0F, 0.0F, REPAIRS_HEADGEAR, TINFOIL_HAT_ARMOR_ASSET);
    /**
     * The only material with toughness (3.0) and knockback resistance (0.1); it also has the
     * largest durability (420) and enchantability (16).
     */
    public static final ArmorMaterial SUPER_GAS_MASK = new ArmorMaterial(420, SUPER_GAS_MASK_DEFENSE, 16, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0F, 0.1F, REPAIRS_HEADGEAR, SUPER_GAS_MASK_ASSET);
}
