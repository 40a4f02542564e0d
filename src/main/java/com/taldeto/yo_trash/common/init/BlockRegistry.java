/*
 * Registers the mod's blocks, and the block entity types bound to them, under the yo_trash
 * namespace. All work happens in static field initializers, so calling the empty register() once
 * at startup forces the class to load and run them. Block fields must stay above the block entity
 * fields, because each block entity builder reads a block field that has to be initialized
 * already.
 */
package com.taldeto.yo_trash.common.init;

import com.taldeto.yo_trash.common.block.AltarBlock;
import com.taldeto.yo_trash.common.block.DungeonBlock;
import com.taldeto.yo_trash.common.block.FiveTowerBlock;
import com.taldeto.yo_trash.common.block.FiveTowerBlockEntity;
import com.taldeto.yo_trash.common.block.ShmurdakBlock;
import com.taldeto.yo_trash.common.block.StinkyTrashCanBlock;
import com.taldeto.yo_trash.common.block.StinkyTrashCanBlockEntity;
import com.taldeto.yo_trash.common.block.VeryStinkyTrashCanBlock;
import com.taldeto.yo_trash.common.block.VeryStinkyTrashCanBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class BlockRegistry {
    /**
     * Calling this triggers static initialization of the class; a second call does nothing
     * further.
     */
    public static void register() {
    }

    // blocks
    public static final StinkyTrashCanBlock STINKY_TRASH_CAN = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("yo_trash", "stinking_trash_can"),
            new StinkyTrashCanBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath("yo_trash", "stinking_trash_can"))).requiresCorrectToolForDrops().strength(1.5f, 4f).destroyTime(2.4f).noOcclusion().mapColor(MapColor.COLOR_GREEN).sound(SoundType.METAL)));
    /**
     * As with every block here, the registration identifier is repeated inside setId and the two
     * are kept identical. strength sets hardness and blast resistance, and the later destroyTime
     * call replaces only the hardness, so this can ends up with hardness 3.0 and resistance 4.
     */
    public static final VeryStinkyTrashCanBlock VERY_STINKY_TRASH_CAN = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("yo_trash", "very_stinking_trash_can"),
            new VeryStinkyTrashCanBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath("yo_trash", "very_stinking_trash_can"))).requiresCorrectToolForDrops().strength(1.5f, 4f).destroyTime(3.0f).noOcclusion().mapColor(MapColor.COLOR_GREEN).sound(SoundType.METAL)));
    public static final FiveTowerBlock FIVE_TOWER_BLOCK = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("yo_trash", "five_tower"),
            new FiveTowerBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath("yo_trash", "five_tower"))).requiresCorrectToolForDrops().strength(1.5f, 4f).destroyTime(3f).noOcclusion().mapColor(MapColor.COLOR_GRAY).sound(SoundType.METAL)));
    /**
     * Blast resistance 999 is far above the 4 used by the cans. Light level 8 is returned for
     * every state, and noLootTable means the altar drops nothing when broken.
     */
    public static final AltarBlock ALTAR_BLOCK = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("yo_trash", "altar"),
            new AltarBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath("yo_trash", "altar"))).requiresCorrectToolForDrops().strength(10f, 999f).lightLevel(state -> 8).noOcclusion().noLootTable().mapColor(MapColor.COLOR_BROWN).sound(SoundType.SPAWNER)));
    /**
     * There is no strength call, so the default hardness of zero applies, and there is no tool
     * requirement for drops. It emits light level 3.
     */
    public static final ShmurdakBlock SHMURDAK_BLOCK = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("yo_trash", "shmurdak"),
            new ShmurdakBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath("yo_trash", "shmurdak"))).lightLevel(state -> 3).noOcclusion().mapColor(MapColor.COLOR_BROWN).sound(SoundType.GRASS)));
    /**
     * No loot table and no tool requirement; hardness 5 with blast resistance 999.
     */
    public static final DungeonBlock DUNGEON_BLOCK = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("yo_trash", "dungeon_block"),
            new DungeonBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath("yo_trash", "dungeon_block"))).noLootTable().strength(5f, 999f).mapColor(MapColor.COLOR_GRAY).sound(SoundType.STONE)));

    // block entities
    public static final BlockEntityType<StinkyTrashCanBlockEntity> STINKY_TRASH_CAN_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("yo_trash", "stinking_trash_can_entity"),
            FabricBlockEntityTypeBuilder.create(StinkyTrashCanBlockEntity::new, BlockRegistry.STINKY_TRASH_CAN).build());
    /**
     * Each type pairs a block entity constructor with the single block it may be attached to, so
     * only that block can hold this kind of block entity.
     */
    public static final BlockEntityType<VeryStinkyTrashCanBlockEntity> VERY_STINKY_TRASH_CAN_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("yo_trash", "very_stinking_trash_can_entity"),
            FabricBlockEntityTypeBuilder.create(VeryStinkyTrashCanBlockEntity::new, BlockRegistry.VERY_STINKY_TRASH_CAN).build());
    public static final BlockEntityType<FiveTowerBlockEntity> FIVE_TOWER_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("yo_trash", "five_tower_entity"),
            FabricBlockEntityTypeBuilder.create(FiveTowerBlockEntity::new, BlockRegistry.FIVE_TOWER_BLOCK).build());
}
