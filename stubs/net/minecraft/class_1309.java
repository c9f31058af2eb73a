// Stand-in for Minecraft's LivingEntity (Yarn: net.minecraft.entity.LivingEntity).
package net.minecraft;

import java.util.Objects;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    public float field_6283;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    /** Values come from the type's registered default attributes; a type with none fails, as in the game. */
    public double method_26825(class_1320 attribute) {
        // Only the registered default is read; the game's value also counts modifiers.
        return Objects.requireNonNull(FabricDefaultAttributeRegistry.ATTRIBUTES.get(type),
                "no default attributes for " + type).values.get(attribute);
    }

    /** Line of sight from eye to eye, not through blocks with a collision shape. */
    public boolean method_6057(class_1297 other) {
        class_243 from = method_33571(), to = other.method_33571();
        int steps = (int) Math.ceil(Math.sqrt(to.method_1020(from).method_1027()) * 8);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            class_2338 pos = class_2338.method_49638(new class_243(from.field_1352 + (to.field_1352 - from.field_1352) * t,
                    from.field_1351 + (to.field_1351 - from.field_1351) * t, from.field_1350 + (to.field_1350 - from.field_1350) * t));
            if (!method_37908().method_8320(pos).method_26220(method_37908(), pos).method_1110()) return false;
        }
        return true;
    }
}
