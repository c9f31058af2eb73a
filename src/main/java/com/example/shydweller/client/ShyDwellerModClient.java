/*
 * Client-side setup run by Fabric through ClientModInitializer: registers createBodyLayer under
 * ShyDwellerModel.LAYER, the same key ShyDwellerRenderer reads its root part from, and registers
 * ShyDwellerRenderer's constructor as the renderer for ModRegistry.SHY_DWELLER.
 */
package com.example.shydweller.client;

import com.example.shydweller.ModRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ShyDwellerModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(ShyDwellerModel.LAYER,
                ShyDwellerModel::createBodyLayer);
        EntityRendererRegistry.register(ModRegistry.SHY_DWELLER, ShyDwellerRenderer::new);
    }
}
