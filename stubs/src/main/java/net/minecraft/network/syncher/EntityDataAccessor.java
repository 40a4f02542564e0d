// Stand-in for Minecraft's EntityDataAccessor: the slot of a synched value in its class.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
