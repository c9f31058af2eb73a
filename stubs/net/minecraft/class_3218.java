// Stand-in for Minecraft's ServerWorld (Yarn: net.minecraft.server.world.ServerWorld).
package net.minecraft;

import java.util.ArrayList;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218(long seed) {
        super(seed);
    }

    /** One world tick: the time advances, every entity ticks, then END_WORLD_TICK fires. */
    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_5805()) entity.method_5773();
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
