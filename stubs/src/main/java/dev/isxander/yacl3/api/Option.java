// Stand-in for YACL's Option: one config value, read and written through its field.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record Option<T>(Component name, Supplier<T> getter, Consumer<T> setter) {
}
