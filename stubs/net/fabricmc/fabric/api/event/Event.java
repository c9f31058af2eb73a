// Stand-in for Fabric API's Event (net.fabricmc.fabric.api.event.Event).
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public abstract class Event<T> {
    protected final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Calls every registered listener, in order. */
    public abstract T invoker();
}
