/*
 * Defines the mod's sound events and jukebox song keys as static constants and passes the sound
 * events to PlatformSoundRegistry. Each sound event is a variable-range event, so the game derives
 * its audible distance from the volume it is played at. Three of them use the frogs_fishes_flies
 * namespace instead of yo_trash, so their sound definitions are looked up under that namespace.
 * register hands over only the eight sound events; the four ResourceKey constants just name
 * entries in the jukebox song registry and are not registered by this class.
 */
package com.taldeto.yo_trash.common.sound;

import com.taldeto.yo_trash.impl.PlatformSoundRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;

/**
 * Every field is built during static initialisation when the class first loads, so reading any
 * constant or calling register creates all twelve.
 */
public class SoundRegistry {

    // just sounds

    public static final SoundEvent MUSIC_AFTER_BOSS =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "music_after_boss_battle"
                    )
            );

    /**
     * The namespace decides where the game looks up this event's sound definition, here outside
     * the yo_trash namespace.
     */
    public static final SoundEvent FROG =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "frogs_fishes_flies",
                            "frog"
                    )
            );

    public static final SoundEvent FISH =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "frogs_fishes_flies",
                            "fish"
                    )
            );
    public static final SoundEvent FLY =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "frogs_fishes_flies",
                            "fly"
                    )
            );

    // discs

    public static final SoundEvent COMIN_OUT =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "music_disc.comin_out"
                    )
            );

    /**
     * Disc sound paths carry a music_disc. prefix, while the jukebox keys below use the bare name,
     * so a track's sound event and its song key have different paths.
     */
    public static final SoundEvent SWF_REMIX =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "music_disc.swf_remix"
                    )
            );

    public static final SoundEvent BOSS_BATTLE =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "music_disc.boss_battle"
                    )
            );

    public static final SoundEvent BOSS_BATTLE_2 =
            SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "music_disc.boss_battle_2"
                    )
            );

    // ResourceKeys

    public static final ResourceKey<JukeboxSong> COMIN_OUT_RK =
            ResourceKey.create(
                    Registries.JUKEBOX_SONG,
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "comin_out"
                    )
            );

    /**
     * This key only names a jukebox song entry; nothing in this class ties it to the SWF_REMIX
     * sound event.
     */
    public static final ResourceKey<JukeboxSong> SWF_REMIX_RK =
            ResourceKey.create(
                    Registries.JUKEBOX_SONG,
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "swf_remix"
                    )
            );

    public static final ResourceKey<JukeboxSong> BOSS_BATTLE_RK =
            ResourceKey.create(
                    Registries.JUKEBOX_SONG,
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "boss_battle"
                    )
            );

    public static final ResourceKey<JukeboxSong> BOSS_BATTLE_2_RK =
            ResourceKey.create(
                    Registries.JUKEBOX_SONG,
                    Identifier.fromNamespaceAndPath(
                            "yo_trash",
                            "boss_battle_2"
                    )
            );

    /**
     * Each call hands one prebuilt constant to the platform registrar; any sound event left out of
     * this list is never passed on.
     */
    public static void register() {
        PlatformSoundRegistry.registerSound(MUSIC_AFTER_BOSS);
        PlatformSoundRegistry.registerSound(FROG);
        PlatformSoundRegistry.registerSound(FISH);
        PlatformSoundRegistry.registerSound(FLY);
        PlatformSoundRegistry.registerSound(COMIN_OUT);
        PlatformSoundRegistry.registerSound(SWF_REMIX);
        PlatformSoundRegistry.registerSound(BOSS_BATTLE);
        PlatformSoundRegistry.registerSound(BOSS_BATTLE_2);
    }
}
