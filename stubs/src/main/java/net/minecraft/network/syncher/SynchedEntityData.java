// Stand-in for Minecraft's SynchedEntityData: an entity's values that its client copies follow.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<Integer, Object> values;

    private SynchedEntityData(Map<Integer, Object> values) {
        this.values = values;
    }

    /** Slots are numbered per class, after those of its superclasses. */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        // No upper bound is checked, unlike Minecraft, which throws once an id passes 254.
        int id = LAST_IDS.containsKey(owner) ? LAST_IDS.get(owner) + 1 : inheritedCount(owner.getSuperclass());
        LAST_IDS.put(owner, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    private static int inheritedCount(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (LAST_IDS.containsKey(c)) return LAST_IDS.get(c) + 1;
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Data value " + accessor.id() + " was not defined");
        return (T) values.get(accessor.id());
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        get(accessor);
        // Stores the value with no dirty marking or onSyncedDataUpdated call, unlike Minecraft.
        values.put(accessor.id(), value);
    }

    /** The host's part: a client copy takes the values its entity's data holds. */
    public void assignValues(SynchedEntityData from) {
        values.putAll(from.values);
    }

    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (values.putIfAbsent(accessor.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + accessor.id());
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(values);
        }
    }
}
