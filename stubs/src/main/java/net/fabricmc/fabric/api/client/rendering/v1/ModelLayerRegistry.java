// Stand-in for Fabric API's ModelLayerRegistry: the mods' model layers, baked when renderers are made.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    private static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> LAYERS = new LinkedHashMap<>();

    public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) {
        LAYERS.put(location, provider);
    }

    /** The host's part: every registered layer's definition. */
    public static Map<ModelLayerLocation, LayerDefinition> createLayerDefinitions() {
        Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
        LAYERS.forEach((location, provider) -> definitions.put(location, provider.createLayerDefinition()));
        return definitions;
    }

    @FunctionalInterface
    public interface TexturedLayerDefinitionProvider {
        LayerDefinition createLayerDefinition();
    }
}
