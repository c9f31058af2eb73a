// Stand-in for Minecraft's Entity (Yarn: net.minecraft.entity.Entity).
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public final class_5819 field_5974;
    protected final class_2945 field_6011 = new class_2945();
    final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid;
    float eyeHeight;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean sneaking, sprinting, removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = class_5819.method_43049(world.field_9229.method_43048(Integer.MAX_VALUE));
        this.uuid = new UUID(field_5974.method_43048(Integer.MAX_VALUE), field_5974.method_43048(Integer.MAX_VALUE));
        this.eyeHeight = type.height * 0.85F;
        method_5693();
    }

    protected abstract void method_5693();

    /**
     * Empty in this stub, whereas Minecraft's entity tick runs its base tick every time.
     */
    public void method_5773() {
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + eyeHeight;
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public int method_31477() {
        return (int) Math.floor(x);
    }

    public int method_31478() {
        return (int) Math.floor(y);
    }

    public int method_31479() {
        return (int) Math.floor(z);
    }

    public class_238 method_5829() {
        double r = type.width / 2.0;
        return new class_238(x - r, y, z - r, x + r, y + type.height, z + r);
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    /**
     * Kill just discards in this stub; Minecraft kills a living entity with out-of-world damage
     * instead.
     */
    public void method_5768() {
        method_31472();
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * tickDelta is ignored here; Minecraft interpolates between the last and current yaw and pitch
     * with it.
     */
    public class_243 method_5828(float tickDelta) {
        float p = pitch * ((float) Math.PI / 180F), w = yaw * ((float) Math.PI / 180F);
        return new class_243(-class_3532.method_15374(w) * class_3532.method_15362(p),
                -class_3532.method_15374(p), class_3532.method_15362(w) * class_3532.method_15362(p));
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_18276() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_7325() {
        return false;
    }

    public class_1937 method_37908() {
        return world;
    }

    /** Stepping is movement physics, which is not rebuilt. */
    public void method_49477(float stepHeight) {
    }

    /**
     * Only the subclass's custom data is written in this stub; Minecraft also saves position,
     * motion, rotation and UUID.
     */
    public class_2487 method_5647(class_2487 tag) {
        method_5652(tag);
        return tag;
    }

    public void method_5651(class_2487 tag) {
        method_5749(tag);
    }

    protected void method_5652(class_2487 tag) {
    }

    protected void method_5749(class_2487 tag) {
    }
}
