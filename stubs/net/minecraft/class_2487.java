// Stand-in for Minecraft's NbtCompound (Yarn: net.minecraft.nbt.NbtCompound).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    public byte getType() {
        return 10;
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /** The list under the key if its elements are of that type, else an empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).getType() == type)) return list;
        return new class_2499();
    }
}
