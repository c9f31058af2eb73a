/*
 * Drives the mod's dark spawner only through world ticks on Host's dark cave and checks whether
 * and where Shy Dwellers appear. Each case builds a fresh world with seed 7, lets a setUp consumer
 * change it, runs 6000 ticks, then counts the dwellers around the only player. The mod must be
 * loaded before any case, since the entity type and the spawner's tick hook come from its
 * entrypoints.
 */
package com.example.shydweller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Host;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.class_1267;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 4: the dark spawner, run by world ticks. */
class DarkSpawnerTest {

    @BeforeAll
    static void load() throws Exception {
        // Host.loadMod returns at once after its first call in a run, so each test class can call
        // it in its own @BeforeAll.
        Host.loadMod();
    }

    /** The Shy Dwellers near the player after ten spawner intervals. */
    private static List<ShyDwellerEntity> afterTenIntervals(Consumer<class_3218> setUp) {
        // The fixed seed makes placement repeatable, and setUp runs before the first tick, so the
        // spawner sees the changed world from the start.
        class_3218 world = Host.darkCave(7L);
        setUp.accept(world);
        // 6000 ticks are the ten intervals of the helper's name, so one interval is 600 ticks.
        for (int i = 0; i < 6000; i++) world.tick();
        return world.method_18467(ShyDwellerEntity.class, player(world).method_5829().method_1014(40));
    }

    private static class_3222 player(class_3218 world) {
        // darkCave adds exactly one player, so index 0 is always that player.
        return world.method_18456().get(0);
    }

    private static void forFloor(Consumer<class_2338> action) {
        // Same 49 by 49 span as darkCave's stone floor (x and z from -24 to 24), but at y 64, the
        // layer the player stands in just above the stone at 63.
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) action.accept(new class_2338(x, 64, z));
        }
    }

    @Test
    void spawnsOneOnTheDarkFloorNearASurvivalPlayer() {
        // An empty setUp leaves the plain dark cave, where exactly one spawn is expected across
        // all ten intervals.
        List<ShyDwellerEntity> spawned = afterTenIntervals(world -> { });
        assertEquals(1, spawned.size());
        ShyDwellerEntity dweller = spawned.get(0);
        // Offsets by 0.5 because the player stands at block centre 0.5, 0.5; a dweller at 12.5,
        // 64, 0.5 gives 12.0, inside the 6 to 20 ring.
        double horizontal = Math.hypot(dweller.method_23317() - 0.5, dweller.method_23321() - 0.5);
        assertTrue(horizontal >= 6 && horizontal <= 20, "horizontal distance " + horizontal);
        assertEquals(64.0, dweller.method_23318());
    }

    @Test
    void refusesWhereTheRulesSayNo() {
        // Map.of has no fixed iteration order, so no case may depend on another; each builds its
        // own world inside afterTenIntervals.
        Map<String, Consumer<class_3218>> refusals = Map.of(
                "peaceful", world -> world.difficulty = class_1267.field_5801,
                "creative", world -> player(world).creative = true,
                "spectator", world -> player(world).spectator = true,
                "one already near", world -> {
                    ShyDwellerEntity near = ModRegistry.SHY_DWELLER.method_5883(world);
                    // At 0.5, 64, -19.5 it is exactly 20 blocks from the player, the far edge of
                    // the spawn ring, so a count of 1 afterwards means the spawner added none.
                    near.method_5814(0.5, 64, -19.5);
                    world.method_8649(near);
                },
                "sky light", world -> forFloor(pos -> world.setLightLevel(class_1944.field_9284, pos, 15)),
                "block light", world -> forFloor(pos -> world.setLightLevel(class_1944.field_9282, pos, 1)),
                "low ceiling", world -> forFloor(pos -> {
                    // With pos at y 64, stone fills y 66 to 71, leaving two blocks of headroom;
                    // the dweller is 3.5 tall, since its eye height 2.975 is height times 0.85 in
                    // the entity base class.
                    for (int y = 2; y <= 7; y++) world.method_8501(pos.method_10069(0, y, 0), class_2680.STONE);
                }));
        refusals.forEach((name, setUp) -> {
            // The preplaced dweller stays in the world, so that one case expects 1 rather than 0.
            int expected = name.equals("one already near") ? 1 : 0;
            // The case name is the failure message, so a failure says which refusal broke.
            assertEquals(expected, afterTenIntervals(setUp).size(), name);
        });
    }
}
