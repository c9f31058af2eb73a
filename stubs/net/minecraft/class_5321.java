// Stand-in for Minecraft's RegistryKey (Yarn: net.minecraft.registry.RegistryKey).
package net.minecraft;

public class class_5321<T> {
}
