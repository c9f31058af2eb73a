// Stand-in for Minecraft's EntityAttributes (Yarn: net.minecraft.entity.attribute.EntityAttributes).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320(); // MAX_HEALTH
    public static final class_1320 field_23717 = new class_1320(); // FOLLOW_RANGE
    public static final class_1320 field_23718 = new class_1320(); // KNOCKBACK_RESISTANCE
    public static final class_1320 field_23719 = new class_1320(); // MOVEMENT_SPEED
    public static final class_1320 field_23721 = new class_1320(); // ATTACK_DAMAGE
}
