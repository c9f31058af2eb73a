// Stand-in for Minecraft's SpawnReason (Yarn: net.minecraft.entity.SpawnReason).
package net.minecraft;

public enum class_3730 {
    field_16467 // EVENT
}
