// Stand-in for Minecraft's MathHelper (Yarn: net.minecraft.util.math.MathHelper).
package net.minecraft;

public class class_3532 {
    public static float method_15374(float value) {
        // Exact sine here; the game's reads a lookup table, so results differ slightly.
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_15379(float value) {
        return Math.abs(value);
    }

    /** Between min and max, both included. */
    public static int method_15395(class_5819 random, int min, int max) {
        return min >= max ? min : random.method_43048(max - min + 1) + min;
    }
}
