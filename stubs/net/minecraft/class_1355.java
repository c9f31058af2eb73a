// Stand-in for Minecraft's GoalSelector (Yarn: net.minecraft.entity.ai.goal.GoalSelector).
// Goals are kept by priority; the game's AI that runs them is not rebuilt.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        // The priority is dropped here; the game orders goals by it.
        goals.add(goal);
    }
}
