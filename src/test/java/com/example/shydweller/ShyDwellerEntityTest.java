/*
 * Exercises one Shy Dweller at a time through world ticks: a player looking at its face enrages it
 * and becomes its target, which survives a save and reload and ends when that player dies; hearing
 * and sight provoke it within set limits; left alone it rests sunk, relocates and rises, and when
 * provoked replays its chase sound. Each case calls dwellerAt, which replaces the world and player
 * fields, so tick, played and dwellerOf always act on the newest world. Sound counts come from the
 * world's record of played sounds.
 */
package com.example.shydweller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Host;
import java.util.Collections;
import java.util.function.BiConsumer;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 5 to 7: witnesses, senses, idle life and sounds, through world ticks. */
class ShyDwellerEntityTest {
    /**
     * Replaced by every dwellerAt call, so earlier worlds in the same test stop being ticked.
     */
    private class_3218 world;
    private class_3222 player;

    @BeforeAll
    static void load() throws Exception {
        Host.loadMod();
    }

    /** A Shy Dweller facing +Z, the given distance from the player, who stands still behind it looking away. */
    private ShyDwellerEntity dwellerAt(double distance) {
        world = Host.darkCave(3L);
        player = world.method_18456().get(0);
        // Yaw 180 gives a look vector of 0, 0, -1 in the entity base class (minus sine and cosine
        // of 180 degrees), facing away from the dweller on the +Z side.
        player.method_36456(180);
        ShyDwellerEntity dweller = ModRegistry.SHY_DWELLER.method_5883(world);
        // Same x as the player, so the distance runs straight along +Z; distance 20 puts it at z
        // 20.5, exactly 20 blocks from the player at 0.5.
        dweller.method_5814(0.5, 64, 0.5 + distance);
        world.method_8649(dweller);
        return dweller;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    private int played(class_3414 sound) {
        // Counts every play rather than presence, so a repeated sound is caught.
        return Collections.frequency(world.playedSounds, sound);
    }

    @Test
    void aPlayerWhoLooksAtItsFaceIsHuntedEvenAfterASave() {
        ShyDwellerEntity dweller = dwellerAt(20);
        Host.lookAt(player, dweller);
        tick(5);
        assertSame(player, dweller.method_5968());
        assertTrue(dweller.isEnraged());
        // Five ticks of gazing give exactly one scream, so it screams when it becomes enraged, not
        // on every tick it is watched.
        assertEquals(1, played(ModRegistry.SHY_DWELLER_SCREAM));

        // The player turns away before the save, so only the stored witnesses, not a fresh look,
        // can give the reloaded copy its target.
        player.method_36456(180);
        class_2487 saved = dweller.method_5647(new class_2487());
        // The original is removed so only the reloaded copy can act on the next tick.
        dweller.method_31472();
        ShyDwellerEntity reloaded = ModRegistry.SHY_DWELLER.method_5883(world);
        reloaded.method_5651(saved);
        // Position is set after loading because the base class's read restores no position itself.
        reloaded.method_5814(0.5, 64, 20.5);
        world.method_8649(reloaded);
        tick(1);
        assertSame(player, reloaded.method_5968());

        // Kill removes the player from the world's entities, after which the stored witnesses must
        // be empty and the target cleared.
        player.method_5768();
        tick(1);
        assertTrue(reloaded.method_5647(new class_2487()).method_10554("Witnesses", 11).isEmpty());
        assertNull(reloaded.method_5968());
    }

    @Test
    void noWitnessWhenLookingAwayBehindAWallOrInCreative() {
        ShyDwellerEntity dweller = dwellerAt(20);
        // No lookAt here: the player still faces -Z from dwellerAt, so the face is not seen.
        tick(5);
        assertNull(dweller.method_5968());

        dweller = dwellerAt(20);
        // A stone wall 5 wide and 5 high at z 10, halfway between the player at z 0.5 and the
        // dweller at 20.5, blocks the line of sight although the player looks straight at it.
        for (int y = 64; y <= 68; y++) {
            for (int x = -2; x <= 2; x++) world.method_8501(new class_2338(x, y, 10), class_2680.STONE);
        }
        Host.lookAt(player, dweller);
        tick(5);
        assertNull(dweller.method_5968());

        dweller = dwellerAt(20);
        // The same unobstructed look as the first test, made in creative mode.
        player.creative = true;
        Host.lookAt(player, dweller);
        tick(5);
        assertNull(dweller.method_5968());
        // Counts only this last world's sounds, since dwellerAt replaced the world; the creative
        // case must raise no scream.
        assertEquals(0, played(ModRegistry.SHY_DWELLER_SCREAM));
    }

    @Test
    void hearsAndSeesNearbyPlayers() {
        // Ticks once, then compares whether the newest dweller targets the player with the
        // expected outcome, using the case name as the message.
        BiConsumer<String, Boolean> check = (name, provoked) -> {
            tick(1);
            assertEquals(provoked, dwellerOf(world).method_5968() == player, name);
        };
        // A small nonzero velocity along x, which is enough to count as walking.
        class_243 walking = new class_243(0.1, 0, 0);
        dwellerAt(10);
        player.method_18799(walking);
        // 10 blocks is within the 12 the case name gives for walking; 15 is beyond it for walking
        // but not for sprinting.
        check.accept("walking within 12", true);
        dwellerAt(15);
        player.method_18799(walking);
        check.accept("walking at 15", false);
        // Same world and player as the walking case at 15, so sprinting is the only change.
        player.method_5728(true);
        check.accept("sprinting at 15", true);
        dwellerAt(10);
        player.method_18799(walking);
        player.method_5660(true);
        check.accept("sneaking", false);
        dwellerAt(10);
        // Standing still outside its view: neither hearing nor sight may fire.
        check.accept("standing still behind it", false);
        // Turning the dweller with field_6283 set to 180 is the only change that brings the still
        // player into view.
        dwellerOf(world).field_6283 = 180;
        check.accept("standing in its view", true);

        dwellerAt(10);
        player.method_18799(walking);
        check.accept("heard", true);
        player.method_18799(new class_243(0, 0, 0));
        // With the check's own tick, the target is still held 39 ticks after the noise stopped,
        // and the next check, 40 ticks after, must have let go.
        tick(38);
        check.accept("kept 39 ticks after", true);
        check.accept("let go after 40 ticks", false);
    }

    private static ShyDwellerEntity dwellerOf(class_3218 world) {
        // Looks the dweller up in a box around the first player instead of keeping a reference, so
        // it works after dwellerAt has replaced the world.
        return world.method_18467(ShyDwellerEntity.class, world.method_18456().get(0).method_5829().method_1014(30)).get(0);
    }

    @Test
    void restsSunkThenRelocatesAndRisesWhenProvoked() {
        ShyDwellerEntity dweller = dwellerAt(20);
        // After 299 quiet ticks it is still fully sunk and silent; the 300th tick plays the move
        // sound exactly once.
        tick(299);
        assertEquals(0.0F, dweller.getRise());
        assertEquals(0, played(ModRegistry.SHY_DWELLER_MOVE));
        tick(1);
        assertEquals(1, played(ModRegistry.SHY_DWELLER_MOVE));
        // One tick after relocating it has started to rise.
        tick(1);
        assertTrue(dweller.getRise() > 0.0F);
        // Ticks until rise is back to 0, capped at 140 so a dweller that never sinks fails the
        // assertion below instead of looping forever.
        for (int i = 0; i < 140 && dweller.getRise() > 0.0F; i++) tick(1);
        assertEquals(0.0F, dweller.getRise());
        assertTrue(dweller.getPoseVariant() >= 0 && dweller.getPoseVariant() < ShyDwellerEntity.POSE_COUNT);
        // Relocating and rising alone never give it a target.
        assertNull(dweller.method_5968());

        dweller = dwellerAt(20);
        Host.lookAt(player, dweller);
        // 13 ticks after being looked at it is fully risen at 1.0 and the chase sound has played
        // once.
        tick(13);
        assertEquals(1.0F, dweller.getRise());
        assertEquals(1, played(ModRegistry.SHY_DWELLER_CHASE));
        // No second chase sound through 152 ticks after the look; the 153rd tick plays it.
        tick(139);
        assertEquals(1, played(ModRegistry.SHY_DWELLER_CHASE));
        tick(1);
        assertEquals(2, played(ModRegistry.SHY_DWELLER_CHASE));
    }
}
