// Stand-in for Minecraft's EntityType (Yarn: net.minecraft.entity.EntityType).
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    final float width, height;
    private final int trackingRange;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height,
                       int trackingRange) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.trackingRange = trackingRange;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F, height = 1.8F;
        private int trackingRange = 5;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int trackingRange) {
            this.trackingRange = trackingRange;
            return this;
        }

        public class_1299<T> method_5905(String name) {
            return new class_1299<>(factory, spawnGroup, width, height, trackingRange);
        }
    }
}
