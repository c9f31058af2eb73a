// Stand-in for Minecraft's Position (Yarn: net.minecraft.util.math.Position).
package net.minecraft;

public interface class_2374 {
    double getX();

    double getY();

    double getZ();
}
