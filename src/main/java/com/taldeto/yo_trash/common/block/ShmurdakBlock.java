/*
 * Plain block with no behaviour of its own; the codec rebuilds it from its block properties for
 * serialization.
 */
package com.taldeto.yo_trash.common.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;

public class ShmurdakBlock extends Block {
    public static final MapCodec<ShmurdakBlock> CODEC = simpleCodec(ShmurdakBlock::new);

    @Override
    public MapCodec<ShmurdakBlock> codec() {
        return CODEC;
    }

    public ShmurdakBlock(Properties properties) {
        super(properties);
    }
}
