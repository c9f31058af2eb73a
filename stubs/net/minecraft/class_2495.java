// Stand-in for Minecraft's NbtIntArray (Yarn: net.minecraft.nbt.NbtIntArray).
package net.minecraft;

public class class_2495 implements class_2520 {
    final int[] value;

    public class_2495(int[] value) {
        this.value = value;
    }

    public byte getType() {
        return 11;
    }
}
