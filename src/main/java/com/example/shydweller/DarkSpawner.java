package com.example.shydweller;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3730;

/**
 * Survival spawning: every so often a Shy Dweller may appear on a fully dark
 * floor near a player.
 *
 * <p>Only on non-peaceful worlds, only for players outside creative and
 * spectator mode, and never while one is already near the player.</p>
 */
public final class DarkSpawner {

    /** Only attempt a spawn this often, in ticks. */
    private static final int INTERVAL = 600; // 30 s
    /**
     * Each eligible player gets a separate draw per check; a draw above 0.35 skips that player, so
     * about 35% of them get an attempt each interval.
     */
    private static final double SPAWN_CHANCE = 0.35;

    private static final int MIN_RADIUS = 6;
    private static final int MAX_RADIUS = 20;
    /**
     * Floors are searched from 6 above to 6 below the player's height, which is 13 levels per
     * column.
     */
    private static final int VERTICAL = 6;
    /**
     * Distance by which the player's box is grown on every side when looking for a dweller that is
     * already present.
     */
    private static final double KEEP_AWAY = 40.0;
    /**
     * Ring rejections and columns with no dark floor each use up an attempt, so a failed call
     * scans at most 24 columns.
     */
    private static final int ATTEMPTS = 24;

    private DarkSpawner() {
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(DarkSpawner::tick);
    }

    private static void tick(class_3218 level) {
        // The rest of this runs only when the value is a multiple of INTERVAL, so with 600 that is
        // one check per 600 ticks in each world.
        if (level.method_8510() % INTERVAL != 0L) return;
        if (level.method_8407() == class_1267.field_5801) return;

        for (class_3222 player : level.method_18456()) {
            if (player.method_7337() || player.method_7325()) continue;
            if (level.field_9229.method_43058() > SPAWN_CHANCE) continue;
            trySpawnNear(level, player);
        }
    }

    private static void trySpawnNear(class_3218 level,
                                     class_3222 player) {
        // Don't stack a second Shy Dweller on top of one already near the player.
        if (!level.method_18467(ShyDwellerEntity.class,
                player.method_5829().method_1014(KEEP_AWAY)).isEmpty()) {
            return;
        }

        // One mutable position is reused for every block scanned in every column, instead of
        // allocating a new one each time.
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int i = 0; i < ATTEMPTS; i++) {
            int dx = class_3532.method_15395(level.field_9229, -MAX_RADIUS, MAX_RADIUS);
            int dz = class_3532.method_15395(level.field_9229, -MAX_RADIUS, MAX_RADIUS);
            int horiz2 = dx * dx + dz * dz;
            // Offsets are drawn from the square -20..20 and only those inside the 6 to 20 ring are
            // kept. For example, dx=3, dz=4 gives distance 5 and is rejected.
            if (horiz2 < MIN_RADIUS * MIN_RADIUS || horiz2 > MAX_RADIUS * MAX_RADIUS) continue;

            class_2338 at = findDarkFloor(level, mutable,
                    player.method_31477() + dx, player.method_31478(), player.method_31479() + dz);
            if (at == null) continue;

            // Stops at the first success, so each player gets at most one new dweller per
            // interval.
            if (spawnIfClear(level, at)) {
                return;
            }
        }
    }

    /**
     * Scan a column from above to below the given height for a floor with a solid
     * top face whose block above has neither block light nor sky light.
     * Returns the position *above* the floor, or null if unusable.
     */
    private static class_2338 findDarkFloor(class_3218 level,
                                            class_2338.class_2339 mutable, int x, int yStart, int z) {
        // Scans from the top down, so the highest matching floor in the band wins.
        for (int y = yStart + VERTICAL; y >= yStart - VERTICAL; y--) {
            mutable.method_10103(x, y, z);
            if (!level.method_8320(mutable).method_26206(level, mutable, class_2350.field_11036)) continue;

            class_2338 feet = mutable.method_10084();
            if (level.method_8314(class_1944.field_9282, feet) != 0) continue;
            if (level.method_8314(class_1944.field_9284, feet) != 0) continue;

            return feet.method_10062();
        }
        return null;
    }

    private static boolean spawnIfClear(class_3218 level, class_2338 feet) {
        ShyDwellerEntity dweller = ModRegistry.SHY_DWELLER.method_5883(level);
        // A null entity counts as a failed attempt, and the loop moves on to another column.
        if (dweller == null) return false;
        dweller.method_5808(feet.method_10263() + 0.5, feet.method_10264(), feet.method_10260() + 0.5,
                level.field_9229.method_43057() * 360.0F, 0F);
        // An entity that fails this check is discarded instead of added, and the attempt moves on.
        if (!level.method_17892(dweller)) {
            dweller.method_31472();
            return false;
        }
        dweller.method_5943(level, level.method_8404(feet), class_3730.field_16467, null, null);
        level.method_8649(dweller);
        return true;
    }
}
