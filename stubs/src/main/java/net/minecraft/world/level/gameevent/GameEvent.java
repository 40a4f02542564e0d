// Stand-in for Minecraft's GameEvent: the event kinds the mod emits.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public final class GameEvent {
    public static final GameEvent PROJECTILE_LAND = new GameEvent();

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity sourceEntity, BlockState affectedState) {
            return new Context(sourceEntity, affectedState);
        }
    }
}
