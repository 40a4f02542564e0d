// Stand-in for Minecraft's client main: the start. Arguments: the game folder and the tick count.
package net.minecraft.client.main;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public class Main {
    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("Usage: Main <game dir> <ticks>");
            System.exit(2);
        }
        Minecraft minecraft = Minecraft.start(Path.of(args[0]));
        minecraft.run(Integer.parseInt(args[1]));
        System.out.println("Ran " + args[1] + " ticks; game time " + minecraft.level.getGameTime());
    }
}
