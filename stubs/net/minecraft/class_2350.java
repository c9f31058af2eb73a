// Stand-in for Minecraft's Direction (Yarn: net.minecraft.util.math.Direction).
package net.minecraft;

public enum class_2350 {
    field_11036 // UP
}
