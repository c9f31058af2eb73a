// Stand-in for Minecraft's EntityModel (Yarn: net.minecraft.client.render.entity.model.EntityModel).
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress,
                                     float headYaw, float headPitch);
}
