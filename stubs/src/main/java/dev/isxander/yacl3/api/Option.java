// Stand-in for YACL's Option: one config value, a tick box or a slider, changed then applied.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public final class Option<T> {
    private final Component name;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final Integer min;
    private final Integer max;
    private final Integer step;
    private T pendingValue;

    public Option(Component name, Supplier<T> getter, Consumer<T> setter, Integer min, Integer max, Integer step) {
        this.name = name;
        this.getter = getter;
        this.setter = setter;
        this.min = min;
        this.max = max;
        this.step = step;
        this.pendingValue = getter.get();
    }

    public Component name() {
        return name;
    }

    public boolean isSlider() {
        return min != null;
    }

    public Integer min() {
        return min;
    }

    public Integer max() {
        return max;
    }

    public Integer step() {
        return step;
    }

    public T pendingValue() {
        return pendingValue;
    }

    /** A slider refuses a value outside its range. */
    public boolean requestSet(T value) {
        if (isSlider() && ((Integer) value < min || (Integer) value > max)) return false;
        pendingValue = value;
        return true;
    }

    public void applyValue() {
        setter.accept(pendingValue);
    }
}
