/*
 * Creates and registers the mod's items: block items for the blocks in BlockRegistry, four
 * helmets, a sword, a custom eye item and four jukebox discs. Every item goes through
 * register(String, Item), which wraps the ready-made instance in a supplier for
 * PlatformItemRegistry and returns whatever its get() yields. Fields are static initializers, so
 * calling the empty register() loads the class. Reading BlockRegistry fields here also forces that
 * class to initialize first if it has not already.
 */
package com.taldeto.yo_trash.common.init;

import com.taldeto.yo_trash.common.item.ArmorTier;
import com.taldeto.yo_trash.common.item.BasketballStick;
import com.taldeto.yo_trash.common.item.EyeOfStink;
import com.taldeto.yo_trash.common.item.GasMask;
import com.taldeto.yo_trash.common.item.Mask;
import com.taldeto.yo_trash.common.item.ShmurdakItem;
import com.taldeto.yo_trash.common.item.SuperGasMask;
import com.taldeto.yo_trash.common.item.TinfoilHat;
import com.taldeto.yo_trash.common.sound.SoundRegistry;
import com.taldeto.yo_trash.impl.PlatformItemRegistry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class ItemRegistry {
    /**
     * Startup hook only; loading the class does the actual work.
     */
    public static void register() {
    }

    /**
     * The casts at the call sites assume get() hands back the same instance that was passed in; an
     * object of another class would throw during static initialization.
     */
    public static Item register(String id, Item item) {
        // The item is built before this call, so the supplier only returns that one instance and
        // never creates another.
        return PlatformItemRegistry.registerItem(Identifier.fromNamespaceAndPath("yo_trash", id), () -> item).get();
    }


    // items
    public static final BlockItem STINKY_TRASH_CAN = (BlockItem) register("stinking_trash_can", new BlockItem(BlockRegistry.STINKY_TRASH_CAN, new Item.Properties().setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "stinking_trash_can")))));
    /**
     * Each block item uses the same id in register and in setId, and wraps a block field from
     * BlockRegistry.
     */
    public static final BlockItem VERY_STINKY_TRASH_CAN = (BlockItem) register("very_stinking_trash_can", new BlockItem(BlockRegistry.VERY_STINKY_TRASH_CAN, new Item.Properties().setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "very_stinking_trash_can")))));
    public static final BlockItem FIVE_TOWER = (BlockItem) register("five_tower", new BlockItem(BlockRegistry.FIVE_TOWER_BLOCK, new Item.Properties().setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "five_tower")))));
    public static final BlockItem ALTAR = (BlockItem) register("altar", new BlockItem(BlockRegistry.ALTAR_BLOCK, new Item.Properties().setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "altar")))));
    public static final BlockItem DUNGEON_BLOCK_ITEM = (BlockItem) register("dungeon_block", new BlockItem(BlockRegistry.DUNGEON_BLOCK, new Item.Properties().setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "dungeon_block")))));
    /**
     * ShmurdakItem also takes the block, so it is cast to its own type rather than to BlockItem.
     */
    public static final ShmurdakItem SHMURDAK = (ShmurdakItem) register("shmurdak", new ShmurdakItem(BlockRegistry.SHMURDAK_BLOCK, new Item.Properties().setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "shmurdak")))));
    /**
     * For each helmet, durability sets the number of uses (35, 70, 60 and 420), and humanoidArmor
     * binds it to its ArmorTier material in the head slot.
     */
    public static final Mask MASK = (Mask) register("mask", new Mask(new Item.Properties().durability(35).setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "mask"))).humanoidArmor(ArmorTier.MASK, ArmorType.HELMET)));
    public static final GasMask GAS_MASK = (GasMask) register("gas_mask", new GasMask(new Item.Properties().durability(70).setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "gas_mask"))).humanoidArmor(ArmorTier.GAS_MASK, ArmorType.HELMET)));
    public static final TinfoilHat TINFOIL_HAT = (TinfoilHat) register("tinfoil_hat", new TinfoilHat(new Item.Properties().durability(60).setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "tinfoil_hat"))).humanoidArmor(ArmorTier.TINFOIL_HAT, ArmorType.HELMET)));
    public static final SuperGasMask SUPER_GAS_MASK = (SuperGasMask) register("super_gas_mask", new SuperGasMask(new Item.Properties().durability(420).setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "super_gas_mask"))).humanoidArmor(ArmorTier.SUPER_GAS_MASK, ArmorType.HELMET)));
    /**
     * sword adds 3 to NETHERITE attack damage and applies -2 to attack speed.
     */
    public static final BasketballStick BASKETBALL_STICK = (BasketballStick) register("basketball_stick", new BasketballStick(new Item.Properties().durability(180).setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "basketball_stick"))).sword(ToolMaterial.NETHERITE, 3, -2)));
    /**
     * No durability or stack size is given, so the default stacking applies.
     */
    public static final EyeOfStink EYE_OF_STINK = (EyeOfStink) register("eye_of_stink", new EyeOfStink(new Item.Properties().setId(ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("yo_trash", "eye_of_stink")))));

    // music discs
    public static final Item MUSIC_DISC_COMIN_OUT = registerMusicDisc(SoundRegistry.COMIN_OUT_RK, Rarity.UNCOMMON);
    /**
     * The first two discs are uncommon and the two boss tracks are rare.
     */
    public static final Item MUSIC_DISC_SWF_REMIX = registerMusicDisc(SoundRegistry.SWF_REMIX_RK, Rarity.UNCOMMON);
    public static final Item MUSIC_DISC_BOSS_BATTLE = registerMusicDisc(SoundRegistry.BOSS_BATTLE_RK, Rarity.RARE);
    public static final Item MUSIC_DISC_BOSS_BATTLE_2 = registerMusicDisc(SoundRegistry.BOSS_BATTLE_2_RK, Rarity.RARE);

    /**
     * The item id is music_disc_ plus the path of the song key, so a key with path x becomes
     * yo_trash:music_disc_x; the same string is rebuilt for setId so the two ids match.
     * stacksTo(1) makes discs unstackable, and jukeboxPlayable links the item to the song key.
     */
    private static Item registerMusicDisc(ResourceKey<JukeboxSong> song, Rarity rarity) {
        return register("music_disc_" + song.identifier().getPath(),
                new Item(new Item.Properties()
                        .stacksTo(1)
                        .rarity(rarity)
                        .jukeboxPlayable(song)
                        .setId(ResourceKey.create(
                                BuiltInRegistries.ITEM.key(),
                                Identifier.fromNamespaceAndPath("yo_trash", "music_disc_" + song.identifier().getPath())
                        ))
                )
        );
    }
}
