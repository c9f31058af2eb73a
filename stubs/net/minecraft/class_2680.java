// Stand-in for Minecraft's BlockState (Yarn: net.minecraft.block.BlockState): a block is solid (a full cube) or not.
package net.minecraft;

public class class_2680 {
    public static final class_2680 AIR = new class_2680(false), STONE = new class_2680(true);
    private final class_265 shape;

    private class_2680(boolean solid) {
        shape = new class_265(!solid) {
        };
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        return !shape.method_1110();
    }

    public class_265 method_26220(class_1922 world, class_2338 pos) {
        return shape;
    }
}
