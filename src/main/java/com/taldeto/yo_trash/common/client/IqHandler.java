/*
 * Tracks a client-side IQ value. decreaseFiveTower removes one point, skipping a repeat call with
 * the same game time as the last one, shows the new value, and re-grades the fool, moron and
 * dumbfuck flags and label. tick regenerates one point every 160 calls once 200 game ticks have
 * passed since the last loss. The bar shown by IqBarWidget switches on whenever a point is lost
 * and off after three regeneration steps land at the maximum.
 */
package com.taldeto.yo_trash.common.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class IqHandler {
    public static int maximumIq = 100;
    public static int iq = maximumIq;
    
    /**
     * Starts far in the past so regeneration is not held back before the first loss.
     */
    private static long lastDecrease = -99999;
    public static boolean barActive = false;
    
    public static boolean isFool = false;
    public static boolean isMoron = false;
    public static boolean isDumbfuck = false;
    
    public static Component text = Component.empty();
    
    private static int stepCounter = 0;

    private static int addOverMaximumCounter = 0;
    
    public static void decreaseFiveTower(long gameTime) {
        if (lastDecrease == gameTime) return;
        lastDecrease = gameTime;
        if (iq > 0) {
            iq--;
            barActive = true;
            addOverMaximumCounter = 0;

            Minecraft.getInstance().gui.hud.setOverlayMessage(Component.translatable("message.yo_trash.small_iq", iq).withColor(0xFFFF5555), true);
            checkForStupid();
        }
    }
    
    public static float getIqBarFill() {
        return (float) iq / maximumIq;
    }
    
    /**
     * The flags build on each other and text holds the most severe one; for example, iq 50 sets
     * fool and moron and shows the moron label.
     */
    private static void checkForStupid() {
        if (iq >= 90) {
            isFool = false;
            isMoron = false;
            isDumbfuck = false;
            text = Component.empty();
            return;
        }
        
        if (iq < 90) {
            isFool = true;
            text = Component.translatable("iq_level.yo_trash.fool");
        }

        if (iq < 60) {
            isMoron = true;
            text = Component.translatable("iq_level.yo_trash.moron");
        } else {
            isMoron = false;
        }

        if (iq < 30) {
            isDumbfuck = true;
            text = Component.translatable("iq_level.yo_trash.dumbfuck");
        } else {
            isDumbfuck = false;
        }
    }
    
    public static void addIq(int gotIq) {
        iq += gotIq;
        if (iq > maximumIq) iq = maximumIq;
    }
    
    public static void tick() {
        // Needs a loaded level; the 10-second pause restarts with every loss.
        if (Minecraft.getInstance().level.getGameTime() < lastDecrease + 20 * 10) return;
        
        stepCounter++;
        if (stepCounter == 20 * 8) {
            stepCounter = 0;
            addIq(1);
            
            if (iq == maximumIq) {
                addOverMaximumCounter++;
                
                if (addOverMaximumCounter >= 3) {
                    barActive = false;
                }
            }

            checkForStupid();
        }
    }
}
