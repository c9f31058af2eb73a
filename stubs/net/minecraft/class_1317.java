// Stand-in for Minecraft's SpawnRestriction (Yarn: net.minecraft.entity.SpawnRestriction).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    private static final Map<class_1299<?>, class_4306<?>> PREDICATES = new HashMap<>();

    public static <T extends class_1297> void method_20637(class_1299<T> type, class_1319 location,
                                                         class_2902.class_2903 heightmap, class_4306<T> predicate) {
        // A repeat registration replaces the first here, where the game throws; location and
        // heightmap are dropped.
        PREDICATES.put(type, predicate);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world,
                                                            class_3730 reason, class_2338 pos, class_5819 random) {
        class_4306<T> predicate = (class_4306<T>) PREDICATES.get(type);
        return predicate == null || predicate.test(type, world, reason, pos, random);
    }

    public enum class_1319 {
        field_6317 // ON_GROUND
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
