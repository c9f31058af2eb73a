/*
 * Checks what the mod's entrypoints leave behind once Host has read fabric.mod.json: registry
 * entries for the entity, its spawn egg and three sounds, the entity's default attributes and eye
 * height, the egg in the Spawn Eggs tab, and one overworld spawn entry whose spawn check depends
 * on light and difficulty. Every assertion reads shared static registries, so the tests only hold
 * after loadMod has run in @BeforeAll.
 */
package com.example.shydweller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Host;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1944;
import net.minecraft.class_1267;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 3: loading from fabric.mod.json, the spawn egg's tab, natural spawning. */
class LoadingTest {

    @BeforeAll
    static void load() throws Exception {
        Host.loadMod();
    }

    @Test
    void entrypointRegistersTheMobItsEggAndSounds() {
        // assertSame rather than equals: the registries must hold the very instances ModRegistry
        // exposes.
        assertSame(ModRegistry.SHY_DWELLER, class_7923.field_41177.method_10223(ShyDwellerMod.id("shy_dweller")));
        assertSame(ModRegistry.SHY_DWELLER_SPAWN_EGG,
                class_7923.field_41178.method_10223(ShyDwellerMod.id("shy_dweller_spawn_egg")));
        // Each id is "shy_dweller_" plus the suffix under the mod's namespace, e.g.
        // shy_dweller_scream.
        for (String sound : List.of("scream", "chase", "move")) {
            assertTrue(class_7923.field_41172.getIds().contains(ShyDwellerMod.id("shy_dweller_" + sound)));
        }

        // A bare world with seed 1 is enough; the dweller is only built to read its attributes and
        // is never added to the world.
        ShyDwellerEntity dweller = ModRegistry.SHY_DWELLER.method_5883(new class_3218(1L));
        assertEquals(60.0, dweller.method_26825(class_5134.field_23716));
        assertEquals(0.5, dweller.method_26825(class_5134.field_23719));
        assertEquals(7.0, dweller.method_26825(class_5134.field_23721));
        assertEquals(0.4, dweller.method_26825(class_5134.field_23718));
        assertEquals(64.0, dweller.method_26825(class_5134.field_23717));
        // The entity base class sets eye height to height times 0.85, so 2.975 means a height of
        // 3.5; the delta absorbs float rounding of that product.
        assertEquals(2.975, dweller.method_23320() - dweller.method_23318(), 1.0E-6);

        // fillTab runs every listener registered for that tab, so the egg can only be there if the
        // mod's listener added it.
        assertTrue(Host.fillTab(class_7706.field_40205).contains(ModRegistry.SHY_DWELLER_SPAWN_EGG));
    }

    @Test
    void spawnsNaturallyOnlyInOverworldDarkness() {
        // Each lambda implements canGenerateIn and answers true for one dimension id only, so they
        // act as an overworld biome and a nether biome.
        BiomeSelectionContext plains = dimension -> dimension.toString().equals("minecraft:overworld");
        BiomeSelectionContext netherWastes = dimension -> dimension.toString().equals("minecraft:the_nether");
        List<BiomeModifications.Spawn> spawns = BiomeModifications.spawnsFor(plains);
        // Exactly one entry shows the mod added its spawn once for overworld biomes.
        assertEquals(1, spawns.size());
        BiomeModifications.Spawn spawn = spawns.get(0);
        assertSame(ModRegistry.SHY_DWELLER, spawn.type());
        // Group, weight 8 and group sizes 1 to 1 are compared as one list, so a failure shows all
        // four values together.
        assertEquals(List.of(class_1311.field_6302, 8, 1, 1),
                List.of(spawn.group(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
        // Nothing for the nether context shows the selector checks the dimension rather than
        // accepting every biome.
        assertTrue(BiomeModifications.spawnsFor(netherWastes).isEmpty());

        class_3218 world = new class_3218(1L);
        class_2338 pos = new class_2338(0, 64, 0);
        // In a bare world at zero light and default difficulty, position 0, 64, 0 must pass.
        assertTrue(canSpawn(world, pos));
        // Block light 1, the smallest nonzero level, must already refuse.
        world.setLightLevel(class_1944.field_9282, pos, 1);
        assertFalse(canSpawn(world, pos));
        // Light goes back to 0 first, so the next refusal can only come from peaceful difficulty.
        world.setLightLevel(class_1944.field_9282, pos, 0);
        world.difficulty = class_1267.field_5801;
        assertFalse(canSpawn(world, pos));
    }

    private static boolean canSpawn(class_3218 world, class_2338 pos) {
        return class_1317.method_20638(ModRegistry.SHY_DWELLER, world, class_3730.field_16467, pos, world.field_9229);
    }
}
