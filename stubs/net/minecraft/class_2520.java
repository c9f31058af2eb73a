// Stand-in for Minecraft's NbtElement (Yarn: net.minecraft.nbt.NbtElement).
package net.minecraft;

public interface class_2520 {
    /** 9 = list, 10 = compound, 11 = int array. */
    byte getType();
}
