// Stand-in for Minecraft's DefaultAttributeContainer (Yarn: net.minecraft.entity.attribute.DefaultAttributeContainer).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        /**
         * Allowed after method_26866 here, unlike the game's builder, which then throws.
         */
        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(new HashMap<>(values));
        }
    }
}
