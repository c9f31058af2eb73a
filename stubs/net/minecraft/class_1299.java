// Stand-in for Minecraft's EntityType (Yarn: net.minecraft.entity.EntityType).
// Spawn group and tracking range are taken but not kept: the game's spawning and networking are not rebuilt.
package net.minecraft;

/**
 * Only the factory and the size survive the builder: method_5905 drops its name, which the game's
 * builder uses while building the type.
 */
public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    final float width, height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int trackingRange) {
            return this;
        }

        public class_1299<T> method_5905(String name) {
            return new class_1299<>(factory, width, height);
        }
    }
}
