// Stand-in for Fabric API's ServerTickEvents (net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents).
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

public final class ServerTickEvents {
    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>() {
        public EndWorldTick invoker() {
            return world -> listeners.forEach(listener -> listener.onEndTick(world));
        }
    };

    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }
}
