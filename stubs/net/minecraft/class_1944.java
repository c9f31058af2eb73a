// Stand-in for Minecraft's LightType (Yarn: net.minecraft.world.LightType).
package net.minecraft;

public enum class_1944 {
    field_9284, // SKY
    field_9282 // BLOCK
}
