/*
 * Renderer for ShyDwellerEntity: fetches ShyDwellerModel.LAYER from the context, builds the model
 * on that root, passes 0.5F to the superclass and always answers method_3931 with one texture id.
 */
package com.example.shydweller.client;

import com.example.shydweller.ShyDwellerEntity;
import com.example.shydweller.ShyDwellerMod;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class ShyDwellerRenderer extends class_927<ShyDwellerEntity, ShyDwellerModel> {
	private static final class_2960 TEXTURE =
			ShyDwellerMod.id("textures/entity/shy_dweller.png");

	public ShyDwellerRenderer(class_5617.class_5618 ctx) {
		super(ctx, new ShyDwellerModel(ctx.method_32167(ShyDwellerModel.LAYER)), 0.5F);
	}

	@Override
	public class_2960 method_3931(ShyDwellerEntity entity) {
		return TEXTURE;
	}
}
