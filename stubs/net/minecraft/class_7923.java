// Stand-in for Minecraft's Registries (Yarn: net.minecraft.registry.Registries).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Set;

public class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new Simple<>(); // ENTITY_TYPE
    public static final class_7922<class_1792> field_41178 = new Simple<>(); // ITEM
    public static final class_2378<class_3414> field_41172 = new Simple<>(); // SOUND_EVENT

    /** Entries kept under their ids; an id can be taken once. */
    private static final class Simple<T> extends LinkedHashMap<class_2960, T> implements class_7922<T> {
        /**
         * Unknown ids give null here; Minecraft's defaulted entity and item registries give their
         * default entry.
         */
        public T method_10223(class_2960 id) {
            return get(id);
        }

        public void add(class_2960 id, T entry) {
            if (putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration for " + id);
        }

        public Set<class_2960> getIds() {
            return keySet();
        }

        public class_2960 getId(T entry) {
            return entrySet().stream().filter(e -> e.getValue() == entry).map(e -> e.getKey()).findFirst().orElse(null);
        }
    }
}
