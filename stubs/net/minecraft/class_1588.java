// Stand-in for Minecraft's HostileEntity (Yarn: net.minecraft.entity.mob.HostileEntity).
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26918() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23717, 16.0D)
                .method_26868(class_5134.field_23721, 2.0D);
    }

    /** Not on Peaceful, and dark enough at the spot. */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world,
                                       class_3730 reason, class_2338 pos, class_5819 random) {
        // The game also weighs sky light, the dimension's light limits and the block below.
        return world.method_8407() != class_1267.field_5801 && world.method_22339(pos) <= random.method_43048(8);
    }
}
