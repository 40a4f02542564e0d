/*
 * Item with no behaviour of its own; everything comes from its properties.
 */
package com.taldeto.yo_trash.common.item;

import net.minecraft.world.item.Item;

public class SuperGasMask extends Item {
    public SuperGasMask(Properties properties) {
        super(properties);
    }
}
