// Stand-in for Minecraft's ModelPartData (Yarn: net.minecraft.client.model.ModelPartData).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5603 transform) {
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(transform);
        children.put(name, child);
        return child;
    }

    /** The part with its pivot and rotation from the transform, and its children built the same way. */
    class_630 createPart() {
        Map<String, class_630> parts = new HashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart()));
        class_630 part = new class_630(parts);
        // Only pivot Y and angles are copied, unlike Minecraft.
        part.field_3656 = transform.pivotY();
        part.field_3654 = transform.pitch();
        part.field_3675 = transform.yaw();
        part.field_3674 = transform.roll();
        return part;
    }
}
