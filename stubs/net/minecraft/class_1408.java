// Stand-in for Minecraft's EntityNavigation (Yarn: net.minecraft.entity.ai.pathing.EntityNavigation).
// No pathfinding: the mob moves straight to the spot, its movement speed times the given speed a tick.
package net.minecraft;

public abstract class class_1408 {
    private final class_1308 mob;
    private class_243 destination;
    private double speed;

    protected class_1408(class_1308 mob) {
        this.mob = mob;
    }

    /**
     * Always true here; the game gives false when it finds no path.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.destination = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        destination = null;
    }

    public boolean method_6357() {
        return destination == null;
    }

    void tick() {
        if (destination == null) return;
        class_243 offset = destination.method_1020(new class_243(mob.method_23317(), mob.method_23318(), mob.method_23321()));
        double length = Math.sqrt(offset.method_1027());
        double t = Math.min(1.0, speed * mob.method_26825(class_5134.field_23719) / length);
        if (t == 1.0) destination = null;
        mob.method_5814(mob.method_23317() + offset.field_1352 * t, mob.method_23318() + offset.field_1351 * t,
                mob.method_23321() + offset.field_1350 * t);
    }
}
