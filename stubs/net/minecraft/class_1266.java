// Stand-in for Minecraft's LocalDifficulty (Yarn: net.minecraft.world.LocalDifficulty).
package net.minecraft;

/**
 * Empty here; the game's class holds a place's difficulty values.
 */
public class class_1266 {
}
