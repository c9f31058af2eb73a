// Stand-in for Minecraft's EntityData (Yarn: net.minecraft.entity.EntityData).
package net.minecraft;

public interface class_1315 {
}
