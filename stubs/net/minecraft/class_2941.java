// Stand-in for Minecraft's TrackedDataHandler (Yarn: net.minecraft.entity.data.TrackedDataHandler).
package net.minecraft;

public interface class_2941<T> {
}
