// Stand-in for Minecraft's Player: a living entity that gets overlay messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

@SuppressWarnings("unchecked")
public abstract class Player extends LivingEntity {
    private Component overlayMessage;

    protected Player(Level level) {
        super((EntityType<? extends LivingEntity>) (EntityType<?>) EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Movement speed keeps the 0.7 default here; Minecraft gives players 0.1.
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0);
    }

    public void sendOverlayMessage(Component message) {
        overlayMessage = message;
    }

    public Component getOverlayMessage() {
        return overlayMessage;
    }
}
