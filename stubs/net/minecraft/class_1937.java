// Stand-in for Minecraft's World (Yarn: net.minecraft.world.World). It holds blocks, light levels per
// position (0 where nothing was set, as in an unlit cave), entities, the time and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class class_1937 implements class_1922 {
    public final class_5819 field_9229;
    final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_1944, Map<class_2338, Integer>> light = new EnumMap<>(class_1944.class);
    /** The sounds played, in order. */
    public final List<class_3414> playedSounds = new ArrayList<>();
    public class_1267 difficulty = class_1267.field_5802;
    long time;

    protected class_1937(long seed) {
        field_9229 = class_5819.method_43049(seed);
    }

    public long method_8510() {
        return time;
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    public class_1266 method_8404(class_2338 pos) {
        // A default difficulty whatever the position; the game derives it from the difficulty,
        // time, moon size and the chunk's inhabited time.
        return new class_1266();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.method_7325() && e.method_5829().intersects(box)) found.add(type.cast(e));
        }
        return found;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e instanceof class_3222 player) players.add(player);
        }
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : entities) {
            if (e instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return blocks.put(pos.method_10062(), state) != state;
    }

    public int method_8314(class_1944 type, class_2338 pos) {
        return light.getOrDefault(type, Map.of()).getOrDefault(pos, 0);
    }

    public void setLightLevel(class_1944 type, class_2338 pos, int level) {
        light.computeIfAbsent(type, t -> new HashMap<>()).put(pos.method_10062(), level);
    }

    public int method_22339(class_2338 pos) {
        // Raw sky light counts here; the game first lowers it by the world's current darkness from
        // time and weather.
        return Math.max(method_8314(class_1944.field_9282, pos), method_8314(class_1944.field_9284, pos));
    }

    /** No block with a collision shape inside the entity's box. */
    public boolean method_17892(class_1297 entity) {
        // Only blocks are tested; the game also counts colliding entities and the world border.
        class_238 box = entity.method_5829();
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++) {
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (!method_8320(pos).method_26220(this, pos).method_1110()) return false;
                }
            }
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}
