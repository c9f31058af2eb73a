// Stand-in for Minecraft's EntityAttribute (Yarn: net.minecraft.entity.attribute.EntityAttribute).
package net.minecraft;

public class class_1320 {
}
