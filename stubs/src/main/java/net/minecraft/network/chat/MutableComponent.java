// Stand-in for Minecraft's MutableComponent: a translation key or a literal, with its colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final String literal;
    private final Object[] args;

    MutableComponent(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    /** Colours and styles are not kept: nothing is drawn. */
    public MutableComponent withColor(int color) {
        return this;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        return this;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getString() {
        if (literal != null) return literal;
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
        }
        // String.format throws on a malformed pattern, where Minecraft's translated text falls
        // back to the raw string.
        return String.format(Language.getInstance().getOrDefault(key), shown);
    }

    @Override
    public String toString() {
        return getString();
    }
}
