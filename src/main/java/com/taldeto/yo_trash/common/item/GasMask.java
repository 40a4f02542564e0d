/*
 * Item with no behaviour of its own; everything comes from its properties.
 */
package com.taldeto.yo_trash.common.item;

import net.minecraft.world.item.Item;

public class GasMask extends Item {
    public GasMask(Properties properties) {
        super(properties);
    }
}
