/*
 * Item with no behaviour of its own; everything comes from its properties.
 */
package com.taldeto.yo_trash.common.item;

import net.minecraft.world.item.Item;

public class TinfoilHat extends Item {
    public TinfoilHat(Properties properties) {
        super(properties);
    }
}
