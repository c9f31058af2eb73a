// Stand-in for Minecraft's SinglePartEntityModel (Yarn: net.minecraft.client.render.entity.model.SinglePartEntityModel).
package net.minecraft;

public abstract class class_5597<T extends class_1297> extends class_583<T> {
    public class_5597() {
    }

    public abstract class_630 method_32008();
}
