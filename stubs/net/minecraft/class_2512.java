// Stand-in for Minecraft's NbtHelper (Yarn: net.minecraft.nbt.NbtHelper).
package net.minecraft;

import java.util.UUID;

public class class_2512 {
    public static class_2495 method_25929(UUID uuid) {
        long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
        return new class_2495(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public static UUID method_25930(class_2520 element) {
        // Casts without checking; the game throws IllegalArgumentException on other tags.
        int[] v = ((class_2495) element).value;
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }
}
