// Stand-in for Minecraft's AttributeSupplier: the base values of an entity type's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = baseValues;
    }

    public double getBaseValue(Attribute attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    public Map<Attribute, AttributeInstance> createInstances() {
        Map<Attribute, AttributeInstance> instances = new HashMap<>();
        baseValues.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
        return instances;
    }

    public static class Builder {
        private final Map<Attribute, Double> baseValues = new HashMap<>();

        public Builder add(Attribute attribute) {
            return add(attribute, attribute.getDefaultValue());
        }

        public Builder add(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        /**
         * The map is copied, so the builder stays open to more adds here, whereas the game's
         * builder is frozen by build and throws on a later add.
         */
        public AttributeSupplier build() {
            return new AttributeSupplier(new HashMap<>(baseValues));
        }
    }
}
