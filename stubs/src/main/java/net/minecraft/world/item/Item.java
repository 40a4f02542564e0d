// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /** What a jukebox and the armor slots read of the item's properties. */
    public final ResourceKey<JukeboxSong> jukeboxSong;
    public final ArmorMaterial armorMaterial;

    public Item(Properties properties) {
        jukeboxSong = properties.jukeboxSong;
        armorMaterial = properties.armorMaterial;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> consumer, TooltipFlag tooltipFlag) {
    }

    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    /** Stack size, durability, rarity and tool are not read by anything here. */
    public static class Properties {
        private ResourceKey<JukeboxSong> jukeboxSong;
        private ArmorMaterial armorMaterial;

        /**
         * Ignored here; Minecraft's Item constructor throws when no id was set.
         */
        public Properties setId(ResourceKey<Item> id) {
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            return this;
        }

        /**
         * Ignored here; in Minecraft it also sets the stack size to one.
         */
        public Properties durability(int maxDamage) {
            return this;
        }

        public Properties rarity(Rarity rarity) {
            return this;
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            armorMaterial = material;
            return this;
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return this;
        }

        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
            jukeboxSong = song;
            return this;
        }
    }
}
