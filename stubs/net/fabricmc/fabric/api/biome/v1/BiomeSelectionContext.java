// Stand-in for Fabric API's BiomeSelectionContext (net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_2960;

public interface BiomeSelectionContext {
    /** Whether the biome generates in the dimension with this id. */
    boolean canGenerateIn(class_2960 dimension);
}
