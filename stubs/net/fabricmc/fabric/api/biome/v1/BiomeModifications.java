// Stand-in for Fabric API's BiomeModifications (net.fabricmc.fabric.api.biome.v1.BiomeModifications).
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications {
    private static final List<Spawn> SPAWNS = new ArrayList<>();

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type,
                                int weight, int minGroupSize, int maxGroupSize) {
        // Here the entry is only recorded; Fabric API applies it to the matching biomes' spawn
        // settings.
        SPAWNS.add(new Spawn(selector, group, type, weight, minGroupSize, maxGroupSize));
    }

    /** The spawn entries whose selector picks this biome. */
    public static List<Spawn> spawnsFor(BiomeSelectionContext biome) {
        return SPAWNS.stream().filter(spawn -> spawn.selector().test(biome)).toList();
    }

    public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type,
                        int weight, int minGroupSize, int maxGroupSize) {
    }
}
