// Stand-in for Minecraft's NoPenaltyTargeting (Yarn: net.minecraft.entity.ai.NoPenaltyTargeting).
package net.minecraft;

public class class_5532 {
    /** A random spot within the given horizontal and vertical range of the mob. */
    public static class_243 method_31510(class_1314 mob, int horizontalRange, int verticalRange) {
        class_5819 random = mob.field_5974;
        // Never null here; the game's gives null when it finds no fitting spot.
        return new class_243(mob.method_31477() + class_3532.method_15395(random, -horizontalRange, horizontalRange) + 0.5,
                mob.method_31478() + class_3532.method_15395(random, -verticalRange, verticalRange),
                mob.method_31479() + class_3532.method_15395(random, -horizontalRange, horizontalRange) + 0.5);
    }
}
