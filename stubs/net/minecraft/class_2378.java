// Stand-in for Minecraft's Registry (Yarn: net.minecraft.registry.Registry).
package net.minecraft;

import java.util.Set;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    T method_10223(class_2960 id);

    void add(class_2960 id, T entry);

    Set<class_2960> getIds();

    class_2960 getId(T entry);
}
