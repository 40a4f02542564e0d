/*
 * Describes a picture that, once enabled, bounces around the GUI-scaled screen for a limited time.
 * Every instance registers itself in allBullshits on construction. enable gives it a random size,
 * position and speed and puts it in activeBullshits, FFFWidget calls move once per render, and
 * remove takes it out again.
 */
package com.taldeto.yo_trash.common.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class Bullshit {
    public static List<Bullshit> allBullshits = new ArrayList<>();
    public static List<Bullshit> activeBullshits = new ArrayList<>();

    public final SoundEvent SOUND_EVENT;
    public final Identifier IMAGE;
    public final int REAL_WIDTH;
    public final int REAL_HEIGHT;

    public int WIDTH;
    public int HEIGHT;

    public boolean enabled;

    public int x;
    public int y;
    public int ticksToLive;
    private static final Random RANDOM = new Random();

    private boolean moveRight;
    private boolean moveUp;
    private double xSpeed;
    private double ySpeed;

    public Bullshit(Identifier image, SoundEvent soundEvent, int width, int height) {
        this.SOUND_EVENT = soundEvent;
        this.IMAGE = image;

        // The base size is half the given one; enable scales it again by a random factor from 0.36
        // to 1.36, so a 200-pixel width ends up between 36 and 135.
        this.REAL_WIDTH = (int) (width * 0.5f);
        this.REAL_HEIGHT = (int) (height * 0.5f);

        allBullshits.add(this);
    }

    public void enable() {
        Minecraft mc = Minecraft.getInstance();
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        WIDTH = (int) (REAL_WIDTH * (RANDOM.nextDouble() + 0.36));
        HEIGHT = (int) (REAL_HEIGHT * (RANDOM.nextDouble() + 0.36));

        x = (int) ((screenWidth - WIDTH) * RANDOM.nextDouble());
        y = (int) ((screenHeight - HEIGHT) * RANDOM.nextDouble());

        xSpeed = RANDOM.nextDouble() * 4 + 1;
        ySpeed = RANDOM.nextDouble() * 4 + 1;

        // Enabling an already active picture only re-rolls it and resets its lifetime, without
        // adding it to the list twice.
        if (!enabled) {
            activeBullshits.add(this);
        }

        enabled = true;
        ticksToLive = 20 * 60 * 4;
    }

    public void remove() {
        enabled = false;
        activeBullshits.remove(this);
    }

    public void move() {
        // Directions start false, so a new picture moves left and up until it passes an edge;
        // positions are truncated to int after each step.
        checkForBounds();

        if (moveRight) {
            x = (int) (x + xSpeed);
        } else {
            x = (int) (x - xSpeed);
        }
        if (moveUp) {
            y = (int) (y + ySpeed);
        } else {
            y = (int) (y - ySpeed);
        }
    }

    private void checkForBounds() {
        Minecraft mc = Minecraft.getInstance();
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();
        if (x < 0) moveRight = true;
        if (y < 0) moveUp = true;
        if (x > screenWidth - WIDTH) moveRight = false;
        if (y > screenHeight - HEIGHT) moveUp = false;
    }
}
