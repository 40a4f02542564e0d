// Stand-in for Minecraft's InteractionResult: the outcomes of a use.
package net.minecraft.world;

/**
 * Minecraft's CONSUME and FAIL outcomes are absent.
 */
public enum InteractionResult {
    SUCCESS,
    SUCCESS_SERVER,
    PASS,
    TRY_WITH_EMPTY_HAND
}
