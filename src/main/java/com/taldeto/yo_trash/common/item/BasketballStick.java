/*
 * A melee item that shows a grey translated description in its tooltip and, when it hits a player,
 * sends that player a payload through ServerSender.activateBullshit. Mobs that are not players get
 * no extra effect.
 */
package com.taldeto.yo_trash.common.item;

import com.taldeto.yo_trash.common.network.ServerSender;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class BasketballStick extends Item {
    public BasketballStick(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> consumer, TooltipFlag tooltipFlag) {
        // The description line is added before the superclass lines, so it appears first under the
        // item name.
        consumer.accept(Component.translatable("item.yo_trash.basketball_stick.desc").withStyle(ChatFormatting.GRAY));
        super.appendHoverText(stack, context, tooltipDisplay, consumer, tooltipFlag);
    }

    @Override
    public void hurtEnemy(ItemStack itemStack, LivingEntity mob, LivingEntity attacker) {
        // Non-player targets are skipped; ServerSender casts the target to ServerPlayer, so only a
        // player instance may be passed on.
        if (mob instanceof Player player) {
            ServerSender.activateBullshit(player);
        }
    }
}
