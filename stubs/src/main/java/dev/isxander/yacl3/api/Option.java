// Stand-in for YACL's Option: one config value, read and written through its field; a slider
// keeps its range and step and refuses a value outside the range.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.config.v2.api.autogen.IntSlider;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/**
 * A final class with a public constructor here; YACL's Option is an interface built through
 * Option.createBuilder().
 */
public final class Option<T> {
    private final Component name;
    private final Consumer<T> setter;
    /** The slider's range and step; null for a tick box. */
    private final IntSlider slider;
    private T pendingValue;

    public Option(Component name, Supplier<T> getter, Consumer<T> setter, IntSlider slider) {
        this.name = name;
        this.setter = setter;
        this.slider = slider;
        this.pendingValue = getter.get();
    }

    public Component name() {
        return name;
    }

    /** What the player sets on the screen, kept until the screen saves. */
    public boolean requestSet(T value) {
        if (slider != null && ((Integer) value < slider.min() || (Integer) value > slider.max())) return false;
        pendingValue = value;
        return true;
    }

    public void applyValue() {
        setter.accept(pendingValue);
    }
}
