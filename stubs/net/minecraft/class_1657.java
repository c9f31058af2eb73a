// Stand-in for Minecraft's PlayerEntity (Yarn: net.minecraft.entity.player.PlayerEntity).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private static final class_1299<?> TYPE = class_1299.class_1300.method_5903(null, null)
            .method_17687(0.6F, 1.8F).method_5905("player");
    /** The game mode, as two flags. */
    public boolean creative, spectator;

    protected class_1657(class_1937 world) {
        super(TYPE, world);
        eyeHeight = 1.62F;
    }

    public boolean method_7337() {
        return creative;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }
}
