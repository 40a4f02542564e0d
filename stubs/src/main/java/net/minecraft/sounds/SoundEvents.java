// Stand-in for Minecraft's SoundEvents: the game's own sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent SALMON_AMBIENT = of("entity.salmon.ambient");
    public static final SoundEvent SALMON_HURT = of("entity.salmon.hurt");
    public static final SoundEvent VILLAGER_DEATH = of("entity.villager.death");
    public static final SoundEvent ARROW_SHOOT = of("entity.arrow.shoot");
    /**
     * In Minecraft the armor equip sounds and MUSIC_GAME are Holder references, not plain
     * SoundEvent fields.
     */
    public static final SoundEvent ARMOR_EQUIP_LEATHER = of("item.armor.equip_leather");
    public static final SoundEvent ARMOR_EQUIP_IRON = of("item.armor.equip_iron");
    public static final SoundEvent ARMOR_EQUIP_NETHERITE = of("item.armor.equip_netherite");
    public static final SoundEvent GENERIC_HURT = of("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = of("entity.generic.death");
    public static final SoundEvent MUSIC_GAME = of("music.game");

    private static SoundEvent of(String path) {
        return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(path));
    }
}
