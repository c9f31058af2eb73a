// Stand-in for Minecraft's ServerWorldAccess (Yarn: net.minecraft.world.ServerWorldAccess).
package net.minecraft;

public interface class_5425 {
    int method_22339(class_2338 pos);

    class_1267 method_8407();
}
