// Stand-in for Minecraft's BlockBehaviour: a block's properties and the hooks blocks override.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected abstract MapCodec<? extends Block> codec();

    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    protected boolean isPathfindable(BlockState state, PathComputationType type) {
        // Always true here; Minecraft's default blocks land paths through full collision shapes.
        return true;
    }

    /** Unbreakable blocks give 0; otherwise a bare hand, 100 times slower without the right tool. */
    protected float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        if (properties.destroyTime < 0) return 0;
        // The held tool is not read: a block needing a tool always divides by 100, where Minecraft
        // uses 30 with the right tool and multiplies by the player's dig speed; destroy time 3
        // gives 1/3/100 ≈ 0.0033 per tick.
        return 1.0F / properties.destroyTime / (properties.requiresCorrectToolForDrops ? 100 : 30);
    }

    /** Only the destroy time and the tool rule are read; light, colour, sound and loot are not. */
    public static class Properties {
        float destroyTime;
        boolean requiresCorrectToolForDrops;

        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties destroyTime(float destroyTime) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }

        public Properties noLootTable() {
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            return this;
        }

        public Properties mapColor(MapColor mapColor) {
            return this;
        }

        public Properties sound(SoundType soundType) {
            return this;
        }
    }
}
