// Stand-in for Minecraft's JukeboxSong: a data-driven song.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

/**
 * Minecraft holds a Holder<SoundEvent> here.
 */
public record JukeboxSong(SoundEvent soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
}
