// Stand-in for Minecraft's VoxelShape (Yarn: net.minecraft.util.shape.VoxelShape): a full cube or nothing.
package net.minecraft;

public abstract class class_265 {
    private final boolean empty;

    protected class_265(boolean empty) {
        this.empty = empty;
    }

    public boolean method_1110() {
        return empty;
    }
}
