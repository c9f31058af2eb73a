// Stand-in for Minecraft's ItemGroups (Yarn: net.minecraft.item.ItemGroups).
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40205 = new class_5321<>(); // SPAWN_EGGS
}
