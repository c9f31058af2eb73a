package com.example.shydweller;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

/**
 * Mod entry point: registers the Shy Dweller, its spawn egg, sounds and spawning.
 */
public class ShyDwellerMod implements ModInitializer {
    public static final String MOD_ID = "shydweller";

    /**
     * Every registry id uses the "shydweller" namespace, so paths only need to be unique within
     * this mod.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // All registration runs from here, once, when the mod initializes.
        ModRegistry.register();
    }
}
