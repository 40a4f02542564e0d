/*
 * Places its block like any BlockItem; this class adds nothing beyond passing the block and
 * properties on.
 */
package com.taldeto.yo_trash.common.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/**
 * The block item of the Shmurdak block; used on the altar it summons the boss.
 */
public class ShmurdakItem extends BlockItem {
    public ShmurdakItem(Block block, Properties properties) {
        super(block, properties);
    }
}
