// Stand-in for Minecraft's TrackedData (Yarn: net.minecraft.entity.data.TrackedData).
package net.minecraft;

public class class_2940<T> {
}
