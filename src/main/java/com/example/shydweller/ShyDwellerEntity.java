package com.example.shydweller;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5532;
import net.minecraft.class_5819;

/**
 * A hostile mob that spawns in darkness and hunts any player who looks at its
 * "face". It also reacts to nearby movement and to players in front of it.
 */
public class ShyDwellerEntity extends class_1588 {

    /**
     * Set on every tick in which it has a target. Its old value is compared first so the scream
     * plays only on the calm-to-provoked tick.
     */
    private static final class_2940<Boolean> DATA_ENRAGED =
            class_2945.method_12791(ShyDwellerEntity.class, class_2943.field_13323);

    // 0.0 = resting below the floor, 1.0 = standing at full height. Synced so the
    // rise/sink animation plays smoothly on the client.
    private static final class_2940<Float> DATA_RISE =
            class_2945.method_12791(ShyDwellerEntity.class, class_2943.field_13320);

    // Which of the POSE_COUNT standing poses to use. Re-chosen each time it
    // finishes moving to a new spot.
    private static final class_2940<Integer> DATA_POSE =
            class_2945.method_12791(ShyDwellerEntity.class, class_2943.field_13327);
    /**
     * Pose indices run from 0 to POSE_COUNT - 1, matching the random pick in tickIdleRoutine.
     */
    public static final int POSE_COUNT = 3;

    /** Range within which players are checked for looking at its face. */
    private static final double TRIGGER_RANGE = 48.0;

    /** cos(angle) threshold a player-look must exceed to count as "facing" it (~60°). */
    private static final double VIEW_DOT = 0.5;

    /**
     * Second sense: it reacts to *movement*, not attention. If a player moves
     * within this range and isn't crouching, it "hears" them and wakes.
     * Sprinting makes it louder (larger radius).
     */
    private static final double HEAR_WALK_RANGE = 12.0;
    /**
     * Compared as a squared distance, so sprinting is heard within 400 and walking within 144.
     */
    private static final double HEAR_SPRINT_RANGE = 20.0;
    /**
     * This is a threshold on the squared horizontal velocity, so 1.0E-4 means a speed of 0.01
     * blocks per tick.
     */
    private static final double MOVE_EPSILON = 1.0E-4;

    /**
     * Third sense: anyone within sight range, inside its forward view cone and in
     * line of sight, is seen.
     */
    private static final double SIGHT_RANGE = 16.0;
    private static final double SIGHT_FOV_DOT = 0.5;          // cos(60°) each side of facing

    /** Ticks a heard or seen target is kept without new stimulus. */
    private static final int ALERT_MEMORY = 40;

    /**
     * Holds UUIDs rather than player objects, so the set can be saved and a player is still
     * recognised after a reload.
     */
    private final Set<UUID> witnesses = new HashSet<>();
    /**
     * Kept only while transientTimer is above zero and the player is alive.
     */
    private class_1657 transientTarget;
    private int transientTimer;
    private int chaseSoundTimer;
    /**
     * Starting at 300 means a new entity rests for 15 s at 20 ticks per second before its first
     * move.
     */
    private int idleTimer = 300;        // ticks until the next idle decision
    /**
     * True from a successful path start until arrival or timeout. It is cleared whenever it
     * becomes provoked.
     */
    private boolean relocating;

    public ShyDwellerEntity(class_1299<? extends ShyDwellerEntity> type, class_1937 level) {
        super(type, level);
        this.method_5971();
        this.method_49477(1.0F);
    }

    // Shorthand for the entity's world.
    private class_1937 lvl() {
        return this.method_37908();
    }

    /** Base stats. */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 60.0D)
                .method_26868(class_5134.field_23719, 0.5D)
                .method_26868(class_5134.field_23721, 7.0D)
                .method_26868(class_5134.field_23718, 0.4D)
                .method_26868(class_5134.field_23717, 64.0D);
    }

    /** Darkness spawn rules: only spawns where the light level is zero. */
    public static boolean checkDarkSpawnRules(class_1299<ShyDwellerEntity> type,
                                              class_5425 level,
                                              class_3730 reason, class_2338 pos, class_5819 random) {
        // Any light above zero rejects the spot. Otherwise the regular monster spawn checks still
        // have to pass.
        if (level.method_22339(pos) > 0) return false;
        return class_1588.method_20680(type, level, reason, pos, random);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults are calm, fully sunk and pose 0.
        this.field_6011.method_12784(DATA_ENRAGED, false);
        this.field_6011.method_12784(DATA_RISE, 0.0F);
        this.field_6011.method_12784(DATA_POSE, 0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(9, new class_1376(this));
        // No default targeting goal — targets come from witnesses and its senses.
    }

    public boolean isEnraged() {
        return this.field_6011.method_12789(DATA_ENRAGED);
    }

    private void setEnraged(boolean value) {
        this.field_6011.method_12778(DATA_ENRAGED, value);
    }

    /** 0.0 = sunk into the floor, 1.0 = fully risen. */
    public float getRise() {
        return this.field_6011.method_12789(DATA_RISE);
    }

    private void setRise(float value) {
        this.field_6011.method_12778(DATA_RISE, value);
    }

    public boolean isFullyRisen() {
        return getRise() >= 1.0F;
    }

    /** Which of the {@link #POSE_COUNT} standing poses to render. */
    public int getPoseVariant() {
        return this.field_6011.method_12789(DATA_POSE);
    }

    private void setPoseVariant(int value) {
        this.field_6011.method_12778(DATA_POSE, value);
    }

    private static final float RISE_SPEED = 0.08F; // ~0.6s to fully emerge at 20tps
    private static final double DASH_SPEED = 1.7;  // quick shift to a new spot

    /**
     * Steps toward target by at most speed without overshooting. At 0.08 per tick, going from 0 to
     * 1 takes 13 ticks.
     */
    private static float approach(float current, float target, float speed) {
        if (current < target) return Math.min(target, current + speed);
        if (current > target) return Math.max(target, current - speed);
        return current;
    }

    /**
     * Idle life: rest in place for a while, then pick a new nearby spot and dash
     * to it, choosing a new pose on arrival.
     * Returns true while it's on the move (and so should stand).
     */
    private boolean tickIdleRoutine() {
        if (relocating) {
            // Settled, or gave up trying to path there.
            if (this.method_5942().method_6357() || --idleTimer <= 0) {
                relocating = false;
                this.method_5942().method_6340();
                setPoseVariant(this.field_5974.method_43048(POSE_COUNT)); // new standing posture
                idleTimer = 100 + this.field_5974.method_43048(200);      // rest for 5–15 s
            }
            // Returns false on the tick it settles, so sinking starts right away.
            return relocating;
        }

        if (--idleTimer <= 0) {
            class_243 dest = findClearSpot();
            // It counts as relocating only if a path could actually be started.
            if (dest != null && this.method_5942().method_6337(dest.field_1352, dest.field_1351, dest.field_1350, DASH_SPEED)) {
                relocating = true;
                idleTimer = 120;
                lvl().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModRegistry.SHY_DWELLER_MOVE,
                        class_3419.field_15251, 4.0F, 1.0F);
            } else {
                idleTimer = 40; // nowhere good right now; try again shortly
            }
        }
        return relocating;
    }

    /** A nearby spot with real headroom, or null. */
    private class_243 findClearSpot() {
        for (int i = 0; i < 8; i++) {
            // Up to 8 candidates are tried. The first one with clearance wins; if none has it,
            // null is returned.
            class_243 candidate = class_5532.method_31510(this, 14, 7);
            if (candidate != null && hasClearance(class_2338.method_49638(candidate))) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Reject spots too cramped to dash through without getting stuck: requires
     * open (non-solid) space for roughly a 3x4x3 volume around the destination, so
     * it never tries to squeeze into a tunnel or wedge itself against a wall.
     */
    private boolean hasClearance(class_2338 pos) {
        // Checks 36 blocks: levels 0 to 3 above the spot, each a 3x3 square centred on it. Any
        // block with a collision shape rejects the spot.
        for (int dy = 0; dy <= 3; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    class_2338 p = pos.method_10069(dx, dy, dz);
                    if (!lvl().method_8320(p).method_26220(lvl(), p).method_1110()) return false;
                }
            }
        }
        return true;
    }

    @Override
    public void method_5958() {
        super.method_5958();

        // A player who looks at its face becomes a witness and stays its prey
        // until gone. `witnesses` is persisted, so a reload doesn't reset it.
        for (class_1657 player : lvl()
                .method_18467(class_1657.class, this.method_5829().method_1014(TRIGGER_RANGE))) {
            if (!isValidPrey(player)) continue;
            // A witness is never re-tested. It stays until the lookup below fails or finds the
            // player dead.
            if (witnesses.contains(player.method_5667())) continue;
            if (seesMyFace(player)) witnesses.add(player.method_5667());
        }

        // Drop witnesses who have logged out / died so the set can't grow forever.
        witnesses.removeIf(uuid -> {
            class_1657 p = lvl().method_18470(uuid);
            return p == null || !p.method_5805();
        });

        // Without a witness nearby, it is provoked by anyone it *perceives* — by
        // hearing movement (crouching is silent) or by close sight.
        class_1657 target = nearestWitness();
        // Witnesses take precedence. Hearing and sight are used only when no witness is within
        // range.
        if (target == null) {
            class_1657 sensed = detectBySoundOrSight();
            if (sensed != null) {
                transientTarget = sensed;
                // Each new detection restarts the full 40-tick memory.
                transientTimer = ALERT_MEMORY;
            } else if (transientTimer > 0) {
                transientTimer--;
            }
            // The target is dropped once the timer reaches zero, or sooner if that player dies.
            if (transientTimer > 0 && transientTarget != null && transientTarget.method_5805()) {
                target = transientTarget;
            } else {
                transientTarget = null;
            }
        }
        boolean enraged = target != null;
        if (enraged && !isEnraged()) playScream();
        setEnraged(enraged);
        this.method_5980(enraged ? target : null);

        // Provoked: stand up and hunt. Unprovoked: stand while moving to a new
        // spot, otherwise sink under the floor.
        boolean surfaced;
        if (enraged) {
            // Becoming provoked abandons any dash in progress. idleTimer keeps its current value.
            relocating = false;
            surfaced = true;
        } else {
            surfaced = tickIdleRoutine();
        }
        // Rise moves by at most 0.08 per tick toward 1 or 0, so the synced value never jumps.
        setRise(approach(getRise(), surfaced ? 1.0F : 0.0F, RISE_SPEED));

        // While hunting at full height: a periodic chase sound.
        if (enraged && isFullyRisen()) {
            // The timer is zeroed whenever it isn't hunting at full height. The first chase sound
            // therefore plays on the first fully risen tick, then every 140 ticks (7 s).
            if (--chaseSoundTimer <= 0) {
                chaseSoundTimer = 140;
                lvl().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModRegistry.SHY_DWELLER_CHASE,
                        class_3419.field_15251, 5.0F, 1.0F);
            }
        } else {
            chaseSoundTimer = 0;
        }
    }

    /** True if this player's look is aimed at its face and has line of sight. */
    private boolean seesMyFace(class_1657 player) {
        class_243 face = new class_243(this.method_23317(), this.method_23320(), this.method_23321());
        class_243 toFace = face.method_1020(player.method_33571()).method_1029();
        class_243 look = player.method_5828(1.0F).method_1029();
        // Both vectors are normalised, so the dot is the cosine of the angle between the look and
        // the direction to the face. Above 0.5 means within 60 degrees.
        return look.method_1026(toFace) > VIEW_DOT && player.method_6057(this);
    }

    /** A living player outside creative and spectator mode. */
    private boolean isValidPrey(class_1657 player) {
        return !player.method_7337() && !player.method_7325() && player.method_5805();
    }

    private class_1657 nearestWitness() {
        class_1657 nearest = null;
        double best = Double.MAX_VALUE;
        for (class_1657 player : lvl()
                .method_18467(class_1657.class, this.method_5829()
                        .method_1014(this.method_26825(class_5134.field_23717)))) {
            if (isWitness(player) && player.method_5805()) {
                double d = this.method_5858(player);
                if (d < best) {
                    best = d;
                    nearest = player;
                }
            }
        }
        return nearest;
    }

    /**
     * The senses a normal monster lacks: hearing (moving, not crouching) and
     * sight (inside a forward view cone within {@link #SIGHT_RANGE}). Candidates
     * are gathered within the larger of the two ranges.
     */
    private class_1657 detectBySoundOrSight() {
        // Collects candidates within 20 blocks. Hearing and sight each apply their own limit
        // afterwards.
        double reach = Math.max(HEAR_SPRINT_RANGE, SIGHT_RANGE);
        class_1657 nearest = null;
        double best = Double.MAX_VALUE;
        for (class_1657 player : lvl()
                .method_18467(class_1657.class, this.method_5829().method_1014(reach))) {
            if (!isValidPrey(player)) continue;
            if (hearsMoving(player) || inFieldOfView(player)) {
                double d = this.method_5858(player);
                if (d < best) {
                    best = d;
                    nearest = player;
                }
            }
        }
        return nearest;
    }

    /** Moving within hearing range and isn't crouching (sneaking = silent). */
    private boolean hearsMoving(class_1657 player) {
        if (player.method_18276()) return false;
        class_243 mv = player.method_18798();
        // Only horizontal velocity counts, so jumping or falling in place stays silent.
        if (mv.field_1352 * mv.field_1352 + mv.field_1350 * mv.field_1350 <= MOVE_EPSILON) return false; // standing still is silent
        double r = player.method_5624() ? HEAR_SPRINT_RANGE : HEAR_WALK_RANGE;
        return this.method_5858(player) <= r * r;
    }

    /**
     * A player within sight range, inside its forward view cone and in line of
     * sight. A player right on top of it always counts.
     */
    private boolean inFieldOfView(class_1657 player) {
        if (this.method_5858(player) > SIGHT_RANGE * SIGHT_RANGE) return false;
        // The cone is purely horizontal. Both vectors have no vertical part, so a height
        // difference does not narrow it.
        float yaw = this.field_6283 * ((float) Math.PI / 180F);
        class_243 forward = new class_243(
                -class_3532.method_15374(yaw), 0.0, class_3532.method_15362(yaw));
        class_243 toPlayer = new class_243(
                player.method_23317() - this.method_23317(), 0.0, player.method_23321() - this.method_23321());
        // A near-zero horizontal offset can't be normalised, so a player straight above or below
        // counts as seen without a line-of-sight check.
        if (toPlayer.method_1027() < 1.0E-6) return true;
        return forward.method_1026(toPlayer.method_1029()) > SIGHT_FOV_DOT && this.method_6057(player);
    }

    private void playScream() {
        lvl().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModRegistry.SHY_DWELLER_SCREAM,
                class_3419.field_15251, 6.0F, 1.0F);
    }

    /**
     * Non-players are never witnesses.
     */
    private boolean isWitness(class_1309 entity) {
        return entity instanceof class_1657 && witnesses.contains(entity.method_5667());
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // Saved as a list under "Witnesses". The load override below reads back the same key.
        class_2499 list = new class_2499();
        for (UUID uuid : witnesses) {
            list.add(class_2512.method_25929(uuid));
        }
        tag.method_10566("Witnesses", list);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Cleared first, so loading replaces the set rather than merging into it. A missing key
        // leaves the set empty.
        witnesses.clear();
        if (tag.method_10545("Witnesses")) {
            for (class_2520 element : tag.method_10554("Witnesses", 11)) {
                witnesses.add(class_2512.method_25930(element));
            }
        }
    }
}
