/*
 * Builds the Shy Dweller entity type, its spawn egg and three sound events as static constants
 * when the class loads. register(), called from ShyDwellerMod.onInitialize, then binds each one to
 * an id under MOD_ID, attaches the entity's default attributes, adds a darkness-checked natural
 * spawn in overworld biomes, starts DarkSpawner's extra spawning and puts the egg into an item
 * group.
 */
package com.example.shydweller;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_3414;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * All registry wiring: entity, spawn egg, sounds and spawns.
 */
public class ModRegistry {

    public static final class_1299<ShyDwellerEntity> SHY_DWELLER = class_1299.class_1300
            .method_5903(ShyDwellerEntity::new, class_1311.field_6302)
            .method_17687(1.0F, 3.5F)
            .method_27299(16)
            .method_5905("shy_dweller");

    /**
     * Java initializes static fields in declaration order, so this field must stay below
     * SHY_DWELLER or the egg would receive a null entity type.
     */
    public static final class_1826 SHY_DWELLER_SPAWN_EGG = new class_1826(
            SHY_DWELLER, 0x6B6B6B, 0xD9C7A0, new class_1792.class_1793());

    /** All three matching sounds, registered so the entity can reference them. */
    public static final class_3414 SHY_DWELLER_SCREAM = soundEvent("shy_dweller_scream");
    public static final class_3414 SHY_DWELLER_CHASE = soundEvent("shy_dweller_chase");
    public static final class_3414 SHY_DWELLER_MOVE = soundEvent("shy_dweller_move");

    /**
     * Names passed here must match the ids used for SOUND_REG in register(), since both go through
     * ShyDwellerMod.id.
     */
    private static class_3414 soundEvent(String name) {
        return class_3414.method_47908(ShyDwellerMod.id(name));
    }

    private static final class_2378<class_1299<?>> ENTITY_REG = class_7923.field_41177;

    private static final class_2378<class_1792> ITEM_REG = class_7923.field_41178;

    private static final class_2378<class_3414> SOUND_REG = class_7923.field_41172;

    public static void register() {
        class_2378.method_10230(ENTITY_REG, ShyDwellerMod.id("shy_dweller"), SHY_DWELLER);
        class_2378.method_10230(ITEM_REG, ShyDwellerMod.id("shy_dweller_spawn_egg"), SHY_DWELLER_SPAWN_EGG);
        class_2378.method_10230(SOUND_REG, ShyDwellerMod.id("shy_dweller_scream"), SHY_DWELLER_SCREAM);
        class_2378.method_10230(SOUND_REG, ShyDwellerMod.id("shy_dweller_chase"), SHY_DWELLER_CHASE);
        class_2378.method_10230(SOUND_REG, ShyDwellerMod.id("shy_dweller_move"), SHY_DWELLER_MOVE);

        // Keyed by the same SHY_DWELLER constant registered above, with values from
        // ShyDwellerEntity.createAttributes.
        FabricDefaultAttributeRegistry.register(SHY_DWELLER, ShyDwellerEntity.createAttributes());

        // Natural spawns must pass the entity's darkness rules.
        class_1317.method_20637(SHY_DWELLER,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                ShyDwellerEntity::checkDarkSpawnRules);
        // Fabric's addSpawn takes weight, then minimum and maximum group size, so weight 8 with 1
        // and 1 spawns exactly one dweller at a time.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302,
                SHY_DWELLER,
                8, 1, 1);

        // Extra spawning on dark floors near players.
        DarkSpawner.register();

        // The lambda runs when that group fills its entries and appends the egg at the end.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                .register(entries -> entries.method_45421(SHY_DWELLER_SPAWN_EGG));
    }
}
