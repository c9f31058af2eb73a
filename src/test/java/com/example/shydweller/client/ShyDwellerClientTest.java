/*
 * Builds the renderer once from the factory the client entrypoint registers, then checks it
 * against a dweller in a dark cave: its texture id resolves to a packaged resource, the model's
 * parts change with the entity's state and with time, and each registered sound id leads to an
 * .ogg file in the mod's assets. The renderer and its model are shared by all tests, so a part
 * keeps whatever pose the last posing call left.
 */
package com.example.shydweller.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.shydweller.ModRegistry;
import com.example.shydweller.ShyDwellerEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import example.Host;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 8 and 9: the renderer from the registered factory, the posed model and the assets. */
class ShyDwellerClientTest {
	private static ShyDwellerRenderer renderer;

	@BeforeAll
	static void load() throws Exception {
		Host.loadMod();
		// Host.loadMod runs the client entrypoints too, so the factory is already in FACTORIES;
		// the cast fails if it builds some other renderer class.
		renderer = (ShyDwellerRenderer) EntityRendererRegistry.FACTORIES.get(ModRegistry.SHY_DWELLER)
				.create(new class_5617.class_5618());
	}

	private static String asset(class_2960 id) {
		// Maps an id to its classpath location, e.g. namespace a and path b/c.png give
		// /assets/a/b/c.png.
		return "/assets/" + id.namespace() + "/" + id.path();
	}

	@Test
	void rendererBuildsTheModelAndFindsItsTexture() {
		class_3218 world = Host.darkCave(5L);
		ShyDwellerEntity dweller = ModRegistry.SHY_DWELLER.method_5883(world);
		// Looked up through the test class's resources, so the texture must be on the test
		// classpath.
		assertNotNull(getClass().getResource(asset(renderer.method_3931(dweller))));
	}

	@Test
	void poseFollowsTheEntity() {
		class_3218 world = Host.darkCave(5L);
		ShyDwellerEntity dweller = ModRegistry.SHY_DWELLER.method_5883(world);
		dweller.method_5814(0.5, 64, 10.5);
		world.method_8649(dweller);
		// The parts are fetched once and read again after each posing call, so the asserts below
		// see the pose that call set.
		class_630 base = renderer.method_4038().method_32008().method_32086("base");
		class_630 rightArm = base.method_32086("body").method_32086("right_arm");
		class_630 earArm = base.method_32086("body").method_32086("head").method_32086("right_ear_arm");
		class_630 drop = earArm.method_32086("drop_a");

		renderer.method_4038().method_2819(dweller, 0, 0, 1, 0, 0);
		// A sunk dweller: the base sits at 48, the ear arm shows and the right body arm is hidden.
		assertEquals(48.0F, base.field_3656);
		assertTrue(earArm.field_3665);
		assertFalse(rightArm.field_3665);
		float dropHigh = drop.field_3656;
		// Only the fourth argument changes, from 1 to 10, with the entity unchanged, so the drop's
		// move comes from that argument alone.
		renderer.method_4038().method_2819(dweller, 0, 0, 10, 0, 0);
		assertTrue(drop.field_3656 > dropHigh, "drips fall down the ears");

		Host.lookAt(world.method_18456().get(0), dweller);
		// 13 ticks after the look is when the entity test saw rise reach 1.0, so the risen pose is
		// expected: base at 24, half of 48, with body arms shown and ear arms hidden.
		for (int i = 0; i < 13; i++) world.tick();
		renderer.method_4038().method_2819(dweller, 0, 0, 14, 0, 0);
		assertEquals(24.0F, base.field_3656);
		assertFalse(earArm.field_3665);
		assertTrue(rightArm.field_3665);
		assertTrue(rightArm.field_3654 < -1.0F, "enraged arms raised");
	}

	@Test
	void everyRegisteredSoundHasAFile() throws Exception {
		JsonObject sounds;
		try (var in = new InputStreamReader(getClass().getResourceAsStream("/assets/shydweller/sounds.json"),
				StandardCharsets.UTF_8)) {
			sounds = JsonParser.parseReader(in).getAsJsonObject();
		}
		for (class_2960 id : class_7923.field_41172.getIds()) {
			// Each sound id's path is a key in sounds.json; the first file name is
			// "namespace:name" and only the part after the colon is used, so "shydweller:x" must
			// exist as /assets/shydweller/sounds/x.ogg. A missing key makes Gson return null, so
			// this throws instead of failing the assertion.
			String file = sounds.getAsJsonObject(id.path()).getAsJsonArray("sounds").get(0).getAsString();
			assertNotNull(getClass().getResource("/assets/shydweller/sounds/" + file.split(":")[1] + ".ogg"), file);
		}
	}
}
