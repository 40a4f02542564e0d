// Stand-in for YACL's OptionGroup.
package dev.isxander.yacl3.api;

import java.util.List;

import net.minecraft.network.chat.Component;

public record OptionGroup(Component name, List<Option<?>> options) {
}
