// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /** The host's tooltip: here only the lines the item adds (no name, components or advanced lines). */
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(this, context, new TooltipDisplay(), lines::add, flag);
        return lines;
    }

    public Item getItem() {
        // Null for EMPTY here; Minecraft returns air for any empty stack.
        return item;
    }

    public boolean is(Item other) {
        return item == other && !isEmpty();
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int count() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
