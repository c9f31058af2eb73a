// Example host: plays the part of the game and Fabric Loader for the mod. It reads the entrypoints from
// fabric.mod.json and calls them, fills the Spawn Eggs tab, makes a small dark server world and ticks it.
package example;

import com.example.shydweller.ModRegistry;
import com.example.shydweller.ShyDwellerEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Host {
    private static boolean loaded;

    /** Reads the entrypoints from fabric.mod.json and calls them, main then client; once per run. */
    public static synchronized void loadMod() throws Exception {
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints;
        try (var in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry is read as a plain class name; Fabric Loader also accepts object entries with
        // value and adapter fields.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints always run here, after the main ones; Fabric Loader runs them only on
        // a physical client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }
    }

    /** What the tab holds once the game has filled it. */
    public static List<class_1935> fillTab(class_5321<class_1761> tab) {
        // Only listener additions land in this list; in the game the tab already holds its own
        // entries when listeners run.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.items;
    }

    /** An unlit stone floor at y 63 reaching 24 blocks each way, with one survival player standing at its middle. */
    public static class_3218 darkCave(long seed) {
        class_3218 world = new class_3218(seed);
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                world.method_8501(new class_2338(x, 63, z), class_2680.STONE);
            }
        }
        class_3222 player = new class_3222(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        return world;
    }

    /** Turns the player's look to the other entity's eyes. */
    public static void lookAt(class_1297 player, class_1297 other) {
        class_243 d = other.method_33571().method_1020(player.method_33571());
        player.method_36456((float) Math.toDegrees(Math.atan2(-d.field_1352, d.field_1350)));
        player.method_36457((float) -Math.toDegrees(Math.atan2(d.field_1351, Math.hypot(d.field_1352, d.field_1350))));
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        System.out.println("Entity types: " + class_7923.field_41177.getIds());
        System.out.println("Items: " + class_7923.field_41178.getIds());
        System.out.println("Sound events: " + class_7923.field_41172.getIds());
        System.out.println("Spawn Eggs tab: " + fillTab(class_7706.field_40205).stream()
                .map(item -> class_7923.field_41178.getId((class_1792) item)).toList());
        for (BiomeModifications.Spawn spawn : BiomeModifications.spawnsFor(
                dimension -> dimension.toString().equals("minecraft:overworld"))) {
            System.out.println("Overworld spawn: " + class_7923.field_41177.getId(spawn.type()) + " " + spawn.group() + " weight " + spawn.weight()
                    + ", groups of " + spawn.minGroupSize() + " to " + spawn.maxGroupSize());
        }

        class_3218 world = darkCave(42L);
        class_3222 player = world.method_18456().get(0);
        List<ShyDwellerEntity> found = List.of();
        while (found.isEmpty() && world.method_8510() < 12000) {
            world.tick();
            found = world.method_18467(ShyDwellerEntity.class, player.method_5829().method_1014(40));
        }
        if (found.isEmpty()) {
            System.out.println("No Shy Dweller spawned in " + world.method_8510() + " ticks");
            return;
        }
        ShyDwellerEntity dweller = found.get(0);
        System.out.printf("Dark spawner: a Shy Dweller at tick %d, at %.1f %.1f %.1f, %.1f blocks from the player%n",
                world.method_8510(), dweller.method_23317(), dweller.method_23318(), dweller.method_23321(),
                Math.hypot(dweller.method_23317() - player.method_23317(), dweller.method_23321() - player.method_23321()));
        lookAt(player, dweller);
        for (int i = 0; i < 20; i++) world.tick();
        System.out.println("After the player looked at it: enraged " + dweller.isEnraged()
                + ", target is the player " + (dweller.method_5968() == player) + ", rise " + dweller.getRise());
        System.out.println("Sounds played: " + world.playedSounds);

        @SuppressWarnings("unchecked")
        class_5617<ShyDwellerEntity> factory = (class_5617<ShyDwellerEntity>) EntityRendererRegistry.FACTORIES
                .get(ModRegistry.SHY_DWELLER);
        System.out.println("Renderer texture: " + factory.create(new class_5617.class_5618()).method_3931(dweller));
    }
}
