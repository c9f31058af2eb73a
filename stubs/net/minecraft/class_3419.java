// Stand-in for Minecraft's SoundCategory (Yarn: net.minecraft.sound.SoundCategory).
package net.minecraft;

public enum class_3419 {
    field_15251 // HOSTILE
}
