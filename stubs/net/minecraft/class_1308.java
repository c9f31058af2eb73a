// Stand-in for Minecraft's MobEntity (Yarn: net.minecraft.entity.mob.MobEntity).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this) {
    };
    private class_1309 target;
    private boolean persistent;

    protected class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        navigation.tick();
        method_5958();
    }

    protected void method_5958() {
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5971() {
        persistent = true;
    }

    /**
     * Returns the data unchanged; the game's mob also gets a random follow-range bonus and may
     * become left-handed.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason,
                                  class_1315 entityData, class_2487 nbt) {
        return entityData;
    }
}
