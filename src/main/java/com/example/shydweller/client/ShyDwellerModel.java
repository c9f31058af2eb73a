/*
 * Builds and animates a jointed model with a head, jaw, arms, legs and ear arms for
 * ShyDwellerEntity. createBodyLayer describes the part tree once as named, nested parts. The
 * constructor receives a root part and looks up the parts it animates by those same names, so the
 * names and nesting in both places must stay in step. Each method_2819 call reads rise, enraged
 * state and pose variant from the entity. It then blends every joint between a seated pose (rise
 * 0) and a standing or walking pose (rise 1), adding time-driven breathing, tremor and spasm
 * offsets on top, and arms and ear arms swap at the halfway point.
 */
package com.example.shydweller.client;

import com.example.shydweller.ShyDwellerEntity;
import com.example.shydweller.ShyDwellerMod;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class ShyDwellerModel extends class_5597<ShyDwellerEntity> {
	/**
	 * Key under which ShyDwellerModClient registers createBodyLayer and from which
	 * ShyDwellerRenderer fetches the root part; it combines the mod id path shy_dweller with the
	 * name main.
	 */
	public static final class_5601 LAYER =
			new class_5601(ShyDwellerMod.id("shy_dweller"), "main");

	/**
	 * Multiplier from degrees to radians: 180 times DEG gives Math.PI. It is applied to netHeadYaw
	 * and headPitch.
	 */
	private static final float DEG = (float) (Math.PI / 180.0);

	/**
	 * Part handed to the constructor and returned unchanged by method_32008; the fields below are
	 * its descendants, fetched once and then reassigned on every method_2819 call.
	 */
	private final class_630 root;
	private final class_630 base;
	private final class_630 body;
	private final class_630 head;
	private final class_630 jaw;
	private final class_630 rightArm;
	private final class_630 rightForearm;
	private final class_630 rightWrist;
	private final class_630 leftArm;
	private final class_630 leftForearm;
	private final class_630 leftWrist;
	private final class_630 rightLeg;
	private final class_630 rightShin;
	private final class_630 leftLeg;
	private final class_630 leftShin;
	private final class_630 rightKneeAnchor;
	private final class_630 leftKneeAnchor;
	private final class_630 rightEarArm;
	private final class_630 leftEarArm;
	private final class_630 rightDropA;
	private final class_630 rightDropB;
	private final class_630 leftDropA;
	private final class_630 leftDropB;

	/**
	 * Each lookup descends from an already-fetched parent, mirroring createBodyLayer: the knee
	 * anchors sit under the shins, and both ear arms own children named drop_a and drop_b, which
	 * stay distinct only because each pair is fetched through a different parent.
	 */
	public ShyDwellerModel(class_630 root) {
		this.root = root;
		this.base = root.method_32086("base");
		this.body = base.method_32086("body");
		this.head = body.method_32086("head");
		this.jaw = head.method_32086("jaw");
		this.rightArm = body.method_32086("right_arm");
		this.rightForearm = rightArm.method_32086("right_forearm");
		this.rightWrist = rightForearm.method_32086("right_wrist");
		this.leftArm = body.method_32086("left_arm");
		this.leftForearm = leftArm.method_32086("left_forearm");
		this.leftWrist = leftForearm.method_32086("left_wrist");
		this.rightLeg = base.method_32086("right_leg");
		this.rightShin = rightLeg.method_32086("right_shin");
		this.leftLeg = base.method_32086("left_leg");
		this.leftShin = leftLeg.method_32086("left_shin");
		this.rightKneeAnchor = rightShin.method_32086("right_knee_anchor");
		this.leftKneeAnchor = leftShin.method_32086("left_knee_anchor");
		this.rightEarArm = head.method_32086("right_ear_arm");
		this.leftEarArm = head.method_32086("left_ear_arm");
		this.rightDropA = rightEarArm.method_32086("drop_a");
		this.rightDropB = rightEarArm.method_32086("drop_b");
		this.leftDropA = leftEarArm.method_32086("drop_a");
		this.leftDropB = leftEarArm.method_32086("drop_b");
	}

	/**
	 * Returns the cube-less child that buildLeg places at the top of each shin, offset -1.5 on z;
	 * true selects the left one.
	 */
	public class_630 kneeAnchor(boolean left) {
		return left ? leftKneeAnchor : rightKneeAnchor;
	}

	/**
	 * Assembles the whole tree from a cube-less base at y 24: body is offset -28 on y from base,
	 * head -18 from body (the chest top), jaw -4 from the head pivot (the neck top). The jaw must
	 * exist before its tongue and lower teeth are added.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();

		class_5610 base = root.method_32117("base",
				class_5606.method_32108(),
				class_5603.method_32090(0.0F, 24.0F, 0.0F));

		class_5610 body = base.method_32117("body",
				class_5606.method_32108()
						.method_32101(56, 0).method_32097(-2.5F, -6.0F, -1.5F, 5.0F, 6.0F, 3.0F)   // waist
						.method_32101(32, 0).method_32097(-3.5F, -18.0F, -2.0F, 7.0F, 12.0F, 4.0F) // chest
						.method_32101(74, 0).method_32097(-2.5F, -17.0F, 2.0F, 5.0F, 10.0F, 2.0F), // spine bridge
				class_5603.method_32090(0.0F, -28.0F, 0.0F));

		class_5610 head = body.method_32117("head",
				class_5606.method_32108()
						.method_32101(88, 0).method_32097(-1.5F, -4.0F, -1.5F, 3.0F, 4.0F, 3.0F)    // neck
						.method_32101(0, 0).method_32097(-3.0F, -6.5F, -3.0F, 6.0F, 3.0F, 5.0F)    // lower slab
						.method_32101(0, 8).method_32097(-3.0F, -9.5F, -3.0F, 6.0F, 3.0F, 5.5F)    // upper slab
						.method_32101(48, 64).method_32097(-2.5F, -12.0F, -2.5F, 5.0F, 3.0F, 4.5F)  // dome
						.method_32101(72, 64).method_32097(-1.5F, -13.5F, -2.0F, 3.0F, 2.0F, 3.5F), // cap
				class_5603.method_32090(0.0F, -18.0F, 0.0F));

		addBrows(head);
		addEyes(head);
		addNose(head);
		addCheeks(head);
		addCheekbones(head);
		buildEarArm(head, false);
		buildEarArm(head, true);

		class_5610 jaw = head.method_32117("jaw",
				class_5606.method_32108()
						.method_32101(0, 14).method_32097(-3.0F, 1.5F, -6.0F, 6.0F, 1.5F, 6.0F)     // jaw plate
						.method_32101(56, 10).method_32097(-3.0F, 0.0F, -6.0F, 1.0F, 1.5F, 6.0F)   // side flap (right)
						.method_32101(56, 10).method_32097(2.0F, 0.0F, -6.0F, 1.0F, 1.5F, 6.0F)    // side flap (left)
				, class_5603.method_32090(0.0F, -4.0F, -0.5F));

		addTongue(jaw);
		// Upper teeth hang from the head at y -4, the jaw's own pivot height, while lower teeth
		// hang from the jaw, so only the lower row follows jaw.field_3654.
		addTeeth(head, true);
		addTeeth(jaw, false);

		buildArm(body, false);
		buildArm(body, true);
		buildLeg(base, false);
		buildLeg(base, true);

		return class_5607.method_32110(mesh, 128, 128);
	}

	/**
	 * Builds a four-link chain of arm, forearm, wrist and hand. Each child pivot is offset by its
	 * parent's cube length (18, 16, 2), so the links meet end to end; s puts the shoulder at x -4
	 * for the right arm and 4 for the left.
	 */
	private static void buildArm(class_5610 body, boolean left) {
		int s = left ? 1 : -1;
		String p = left ? "left_" : "right_";
		class_5606 upper = class_5606.method_32108().method_32101(88, 10);
		class_5606 fore = class_5606.method_32108().method_32101(100, 14);
		class_5606 wrist = class_5606.method_32108().method_32101(112, 22);
		class_5606 hand = class_5606.method_32108().method_32101(112, 14);
		// method_32096 is called only on the left-side builders, before method_32097 adds any cube
		// to them.
		if (left) {
			upper.method_32096();
			fore.method_32096();
			wrist.method_32096();
			hand.method_32096();
		}
		// Names built from p must match the constructor's lookups (right_arm, right_forearm,
		// right_wrist and their left versions); the hand is never looked up, so it only moves with
		// the wrist.
		class_5610 arm = body.method_32117(p + "arm",
				upper.method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 18.0F, 3.0F),
				class_5603.method_32090(s * 4.0F, -17.0F, 0.0F));
		class_5610 forearm = arm.method_32117(p + "forearm",
				fore.method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F),
				class_5603.method_32090(0.0F, 18.0F, 0.0F));
		class_5610 wristPart = forearm.method_32117(p + "wrist",
				wrist.method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F),
				class_5603.method_32090(0.0F, 16.0F, 0.0F));
		class_5610 handPart = wristPart.method_32117(p + "hand",
				hand.method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 3.0F, 3.0F),
				class_5603.method_32090(0.0F, 2.0F, 0.0F));
		addClaws(handPart);
		addFingerFangs(handPart);
	}

	/**
	 * Same chain scheme as buildArm for thigh, shin and foot, each 14 below its parent's pivot.
	 * Hips sit at x -2.2 and 2.2, at the same y offset from base (-28) as the body pivot.
	 */
	private static void buildLeg(class_5610 base, boolean left) {
		int s = left ? 1 : -1;
		String p = left ? "left_" : "right_";
		class_5606 thigh = class_5606.method_32108().method_32101(0, 40);
		class_5606 shin = class_5606.method_32108().method_32101(24, 40);
		class_5606 foot = class_5606.method_32108().method_32101(40, 40);
		if (left) {
			thigh.method_32096();
			shin.method_32096();
			foot.method_32096();
		}
		class_5610 leg = base.method_32117(p + "leg",
				thigh.method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F),
				class_5603.method_32090(s * 2.2F, -28.0F, 0.0F));
		class_5610 shinPart = leg.method_32117(p + "shin",
				shin.method_32097(-1.25F, 0.0F, -1.25F, 2.5F, 14.0F, 2.5F),
				class_5603.method_32090(0.0F, 14.0F, 0.0F));
		shinPart.method_32117(p + "foot",
				foot.method_32097(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 5.0F),
				class_5603.method_32090(0.0F, 14.0F, 0.0F));
		// A knee anchor has no cubes; it only marks a point on the shin for kneeAnchor to return.
		shinPart.method_32117(p + "knee_anchor",
				class_5606.method_32108(),
				class_5603.method_32090(0.0F, 0.0F, -1.5F));
	}

	/**
	 * Each row is {x, height, z} for one tooth; row order sets the name suffix and the alternating
	 * tilt in addTeeth.
	 */
	private static final float[][] UPPER_TEETH = {
			{-2.4F, 2.3F, -2.6F},
			{-1.4F, 1.3F, -2.3F},
			{-0.3F, 2.8F, -2.7F},
			{0.8F, 1.6F, -2.5F},
			{2.1F, 2.0F, -2.4F},
			{1.3F, 1.1F, -2.2F}
	};
	private static final float[][] LOWER_TEETH = {
			{-2.3F, 1.7F, -4.2F},
			{-1.0F, 2.5F, -3.9F},
			{0.3F, 1.5F, -4.3F},
			{1.3F, 2.1F, -4.0F},
			{2.2F, 1.3F, -3.7F},
			{-1.8F, 1.0F, -3.6F}
	};

	/**
	 * Adds one part per row, named utooth0 to utooth5 or ltooth0 to ltooth5. Even rows get +0.12
	 * as the last rotation argument and odd rows -0.12, so neighbouring teeth lean opposite ways.
	 */
	private static void addTeeth(class_5610 parent, boolean upper) {
		float[][] set = upper ? UPPER_TEETH : LOWER_TEETH;
		for (int i = 0; i < set.length; i++) {
			float x = set[i][0];
			float h = set[i][1];
			float z = set[i][2];
			float zr = (i % 2 == 0 ? 1 : -1) * 0.12F;
			class_5606 tooth = class_5606.method_32108().method_32101(100, 0);
			class_5603 pose;
			if (upper) {
				// Upper teeth span y 0 to h from a pivot at y -4, and lower teeth span -h to 0
				// from the jaw pivot, so the two rows extend in opposite y directions. For
				// example, row 2 of UPPER_TEETH gives a cube 2.8 tall at x -0.3, z -2.7.
				tooth.method_32097(-0.3F, 0.0F, -0.3F, 0.6F, h, 0.6F);
				pose = class_5603.method_32091(x, -4.0F, z, 0.0F, 0.0F, zr);
			} else {
				tooth.method_32097(-0.3F, -h, -0.3F, 0.6F, h, 0.6F);
				pose = class_5603.method_32091(x, 0.0F, z, 0.0F, 0.0F, zr);
			}
			parent.method_32117((upper ? "utooth" : "ltooth") + i, tooth, pose);
		}
	}

	private static void addCheeks(class_5610 head) {
		head.method_32117("cheek_r",
				class_5606.method_32108()
						.method_32101(0, 80).method_32097(-0.5F, -1.5F, -2.0F, 1.5F, 3.0F, 4.0F),
				class_5603.method_32091(-3.0F, -6.5F, -1.0F, 0.0F, 0.0F, -0.35F));
		head.method_32117("cheek_l",
				class_5606.method_32108()
						.method_32101(0, 80).method_32096().method_32097(-1.0F, -1.5F, -2.0F, 1.5F, 3.0F, 4.0F),
				class_5603.method_32091(3.0F, -6.5F, -1.0F, 0.0F, 0.0F, 0.35F));
	}

	/**
	 * x0 keeps each 3-wide cube on the outer side of its pivot: 0 to 3 for the left, whose pivot
	 * is at x 3, and -3 to 0 for the right, whose pivot is at x -3. The trailing ear cube starts
	 * at y 3, where both drops are pivoted and where animateDrip restarts them.
	 */
	private static void buildEarArm(class_5610 head, boolean left) {
		int s = left ? 1 : -1;
		String p = left ? "left_" : "right_";
		float x0 = left ? 0.0F : -3.0F;

		class_5606 cubes = class_5606.method_32108();
		if (left) cubes.method_32096();
		cubes.method_32101(0, 96).method_32097(x0, -3.0F, -2.5F, 3.0F, 6.0F, 5.0F)   // band
				.method_32101(16, 96).method_32097(x0, 3.0F, -1.5F, 3.0F, 11.0F, 3.0F);  // trailing ear

		class_5610 earArm = head.method_32117(p + "ear_arm", cubes,
				class_5603.method_32090(s * 3.0F, -6.5F, -0.25F));

		// dx centres the drops on the 3-wide cubes, and z -1.2 and 1.2 place them apart across the
		// 3-deep trailing ear.
		float dx = left ? 1.5F : -1.5F;
		earArm.method_32117("drop_a",
				class_5606.method_32108().method_32101(28, 96)
						.method_32097(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F),
				class_5603.method_32090(dx, 3.0F, -1.2F));
		earArm.method_32117("drop_b",
				class_5606.method_32108().method_32101(28, 96)
						.method_32097(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F),
				class_5603.method_32090(dx, 3.0F, 1.2F));
	}

	private static void addEyes(class_5610 head) {
		head.method_32117("eye_r",
				class_5606.method_32108().method_32101(100, 100)
						.method_32097(-1.2F, -1.25F, -0.6F, 2.4F, 2.5F, 1.0F),
				class_5603.method_32091(-1.9F, -7.0F, -3.0F, 0.0F, 0.15F, 0.0F));
		head.method_32117("eye_l",
				class_5606.method_32108().method_32101(110, 100)
						.method_32097(-1.2F, -1.25F, -0.6F, 2.4F, 2.5F, 1.0F),
				class_5603.method_32091(1.9F, -7.0F, -3.0F, 0.0F, -0.15F, 0.0F));
	}

	// brow ridge above the eyes
	private static void addBrows(class_5610 head) {
		head.method_32117("brow_r",
				class_5606.method_32108().method_32101(0, 26)
						.method_32097(-3.0F, -0.8F, -0.7F, 3.0F, 1.6F, 1.4F),
				class_5603.method_32091(-0.1F, -9.1F, -3.3F, 0.0F, 0.12F, 0.24F));
		head.method_32117("brow_l",
				class_5606.method_32108().method_32101(0, 26).method_32096()
						.method_32097(0.0F, -0.8F, -0.7F, 3.0F, 1.6F, 1.4F),
				class_5603.method_32091(0.1F, -9.1F, -3.3F, 0.0F, -0.12F, -0.24F));
	}

	// nose: ridge + bulged tip
	private static void addNose(class_5610 head) {
		head.method_32117("nose_bridge",
				class_5606.method_32108().method_32101(36, 40)
						.method_32097(-0.75F, -0.5F, -1.2F, 1.5F, 4.0F, 1.2F),
				class_5603.method_32090(0.0F, -8.0F, -3.0F));
		head.method_32117("nose_tip",
				class_5606.method_32108().method_32101(44, 40)
						.method_32097(-1.0F, -0.7F, -1.4F, 2.0F, 1.8F, 1.4F),
				class_5603.method_32090(0.0F, -4.8F, -3.0F));
	}

	// patches on the cheeks just below the eyes
	private static void addCheekbones(class_5610 head) {
		head.method_32117("cheekbone_r",
				class_5606.method_32108().method_32101(0, 80)
						.method_32097(-1.4F, -0.9F, -1.1F, 2.6F, 1.8F, 1.2F),
				class_5603.method_32091(-1.9F, -5.0F, -3.0F, 0.15F, 0.2F, 0.1F));
		head.method_32117("cheekbone_l",
				class_5606.method_32108().method_32101(0, 80).method_32096()
						.method_32097(-1.2F, -0.9F, -1.1F, 2.6F, 1.8F, 1.2F),
				class_5603.method_32091(1.9F, -5.0F, -3.0F, 0.15F, -0.2F, -0.1F));
	}

	// tongue lying in the jaw
	private static void addTongue(class_5610 jaw) {
		jaw.method_32117("tongue",
				class_5606.method_32108().method_32101(104, 0)
						.method_32097(-1.5F, 0.5F, -4.5F, 3.0F, 1.0F, 4.0F),
				class_5603.field_27701);
	}

	// four claws fanned across the hand, tilted forward
	private static void addClaws(class_5610 hand) {
		class_5606 claw = class_5606.method_32108().method_32101(64, 64)
				.method_32097(-0.5F, 0.0F, -0.5F, 1.0F, 7.0F, 1.0F);
		hand.method_32117("claw_a", claw, class_5603.method_32091(-1.1F, 3.0F, -0.8F, 0.35F, 0.0F, 0.3F));
		hand.method_32117("claw_b", claw, class_5603.method_32091(-0.3F, 3.0F, -1.1F, 0.45F, 0.0F, 0.1F));
		hand.method_32117("claw_c", claw, class_5603.method_32091(0.5F, 3.0F, -1.1F, 0.45F, 0.0F, -0.1F));
		hand.method_32117("claw_d", claw, class_5603.method_32091(1.1F, 3.0F, -0.8F, 0.35F, 0.0F, -0.3F));
	}

	// four short fangs in front of the claws, tilted further forward
	private static void addFingerFangs(class_5610 hand) {
		class_5606 fang = class_5606.method_32108().method_32101(56, 64)
				.method_32097(-0.35F, 0.0F, -0.35F, 0.7F, 4.0F, 0.7F);
		hand.method_32117("fang_a", fang, class_5603.method_32091(-1.2F, 3.2F, -1.5F, 0.8F, 0.0F, 0.3F));
		hand.method_32117("fang_b", fang, class_5603.method_32091(-0.4F, 3.2F, -1.7F, 0.95F, 0.0F, 0.1F));
		hand.method_32117("fang_c", fang, class_5603.method_32091(0.4F, 3.2F, -1.7F, 0.95F, 0.0F, -0.1F));
		hand.method_32117("fang_d", fang, class_5603.method_32091(1.2F, 3.2F, -1.5F, 0.8F, 0.0F, -0.3F));
	}

	/**
	 * Returns a at t 0 and b at t 1; nothing clamps t, so values outside 0 to 1 extrapolate. In
	 * method_2819 t is rise, so every lerp lists the seated value first and the standing value
	 * second.
	 */
	private static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	/**
	 * Every part field touched here is assigned, not adjusted, so nothing carries over between
	 * calls. sit is the complement of rise.
	 */
	@Override
	public void method_2819(ShyDwellerEntity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch) {
		float rise = entity.getRise();
		float sit = 1.0F - rise;
		boolean enraged = entity.isEnraged();
		int variant = entity.getPoseVariant();

		// breathe and tremor are small periodic offsets driven by ageInTicks through method_15374
		// at rates 0.1, 0.9 and 1.7; tremor halves the sum of its two terms.
		float breathe = class_3532.method_15374(ageInTicks * 0.1F) * 0.04F;
		float tremor = (class_3532.method_15374(ageInTicks * 0.9F) * 0.05F
				+ class_3532.method_15374(ageInTicks * 1.7F) * 0.03F) * 0.5F;
		// gate raises the method_15374 value, clamped at zero, to the sixth power: 0.9 gives about
		// 0.53 and 0.5 about 0.016. As a result, spasm shows only in short bursts while that value
		// is large and is zero whenever the value is zero or negative.
		float gate = (float) Math.pow(Math.max(0.0F, class_3532.method_15374(ageInTicks * 0.11F)), 6.0);
		float spasm = gate * class_3532.method_15374(ageInTicks * 2.7F) * 0.5F;
		// crazy cuts tremor and spasm to 30 percent while enraged; the jaw's spasm term does not
		// use it.
		float crazy = enraged ? 0.3F : 1.0F;

		// Rise 1 gives 24, the pivot set in createBodyLayer; rise 0 gives 48 and rise 0.5 gives
		// 36, shifting the whole tree along y.
		base.field_3656 = 24.0F + 24.0F * sit;

		// The variant tilt fades with sit, so at rise 1 the head keeps only yaw, pitch and the
		// noise terms.
		float headTilt = seatedHeadTilt(variant) * sit;
		head.field_3675 = netHeadYaw * DEG + (tremor + spasm * 0.6F) * crazy;
		head.field_3654 = headPitch * DEG + headTilt + breathe * 0.5F + spasm * 0.3F * crazy;
		head.field_3674 = (tremor * 1.4F + spasm * 0.4F) * crazy;
		// The seated jaw holds 1.2 and the standing jaw 1.7, plus a fifth of method_15379(spasm)
		// with no crazy factor.
		jaw.field_3654 = lerp(1.2F, 1.7F, rise) + class_3532.method_15379(spasm) * 0.2F;

		body.field_3654 = lerp(0.3F, 0.4F, rise) + breathe;
		body.field_3674 = tremor * 0.5F * crazy * sit;

		// swingOpp is swing half a cycle later, so left and right limbs alternate; the right leg
		// and the left arm share swing.
		float swing = class_3532.method_15362(limbSwing * 0.6662F);
		float swingOpp = class_3532.method_15362(limbSwing * 0.6662F + (float) Math.PI);
		// At rise 0 both legs hold -2.35 whatever limbSwing is, and at rise 1 they follow the
		// walk; rise 0.5 with a zero swing term gives -1.175.
		rightLeg.field_3654 = lerp(-2.35F, swing * 1.4F * limbSwingAmount, rise);
		leftLeg.field_3654 = lerp(-2.35F, swingOpp * 1.4F * limbSwingAmount, rise);
		rightLeg.field_3674 = 0.0F;
		leftLeg.field_3674 = 0.0F;
		// Standing shins bend only in the half of the cycle where swing is negative, on top of a
		// 0.12 rest bend; seated shins fold to 2.92.
		rightShin.field_3654 = lerp(2.92F, Math.max(0.0F, -swing) * 1.4F * limbSwingAmount + 0.12F, rise);
		leftShin.field_3654 = lerp(2.92F, Math.max(0.0F, -swingOpp) * 1.4F * limbSwingAmount + 0.12F, rise);

		// seat holds seated targets in fixed order: right arm field_3654, right arm field_3674 and
		// right forearm, then the same three for the left side.
		float[] seat = seatedArms(variant);
		float standR, standL, standZ, standFore;
		// Enraged arms swing three times wider (1.8 against 0.6), add a -1.2 offset, spread to
		// 0.45 and bend the forearms to -1.1; the left arm gets -standZ so the spread mirrors.
		if (enraged) {
			standR = swingOpp * 1.8F * limbSwingAmount - 1.2F;
			standL = swing * 1.8F * limbSwingAmount - 1.2F;
			standZ = 0.45F;
			standFore = -1.1F;
		} else {
			standR = swingOpp * 0.6F * limbSwingAmount;
			standL = swing * 0.6F * limbSwingAmount;
			standZ = 0.06F;
			standFore = -0.15F;
		}
		// armTwitch grows with rise, so the twitch belongs to standing; the left side subtracts
		// armTwitch and earClench to mirror the right.
		float armTwitch = (tremor * 0.6F + spasm * 0.5F) * crazy * rise;
		// small idle sway of the arms, scaled by how far the creature sits
		float earClench = class_3532.method_15379(class_3532.method_15374(ageInTicks * 0.13F)) * 0.06F * sit;
		float earSlide = class_3532.method_15374(ageInTicks * 0.09F) * 0.05F * sit;
		rightArm.field_3654 = lerp(seat[0], standR, rise);
		rightArm.field_3674 = lerp(seat[1], standZ, rise) + armTwitch + earClench;
		rightForearm.field_3654 = lerp(seat[2], standFore, rise) + armTwitch * 0.5F + earSlide;
		leftArm.field_3654 = lerp(seat[3], standL, rise);
		leftArm.field_3674 = lerp(seat[4], -standZ, rise) - armTwitch - earClench;
		leftForearm.field_3654 = lerp(seat[5], standFore, rise) - armTwitch * 0.5F + earSlide;

		// Both wrists get the same tremor with opposite signs around a -0.2 rest value, and rise
		// does not blend them.
		rightWrist.field_3654 = -0.2F + tremor * 1.2F * crazy;
		leftWrist.field_3654 = -0.2F - tremor * 1.2F * crazy;
		rightWrist.field_3674 = spasm * 0.5F * crazy;
		leftWrist.field_3674 = -spasm * 0.5F * crazy;

		// Arms and ear arms take opposite field_3665 values, switching exactly when sit passes 0.5
		// (rise below 0.5); the arm values above are still computed while seated.
		boolean seated = sit > 0.5F;
		rightArm.field_3665 = !seated;
		leftArm.field_3665 = !seated;
		rightEarArm.field_3665 = seated;
		leftEarArm.field_3665 = seated;

		// Both ear arms get the same earRock, so they rock together rather than mirrored.
		float earRock = class_3532.method_15374(ageInTicks * 0.1F) * 0.05F;
		rightEarArm.field_3654 = earRock;
		leftEarArm.field_3654 = earRock;

		// Phases 0, 13, 6 and 19 stagger the four drops across the 26-tick cycle so they do not
		// fall together.
		animateDrip(rightDropA, ageInTicks, 0.0F);
		animateDrip(rightDropB, ageInTicks, 13.0F);
		animateDrip(leftDropA, ageInTicks, 6.0F);
		animateDrip(leftDropB, ageInTicks, 19.0F);
	}

	// each drop falls down the trailing ear with growing speed, then restarts at the top
	private static void animateDrip(class_630 drop, float age, float phase) {
		final float cycle = 26.0F;
		// t runs from 0 to just below 1 each cycle, and squaring it makes the fall speed up. With
		// age 13 and phase 0, t is 0.5 and field_3656 is 3 + 0.25 * 12 = 6; just before the wrap
		// it nears 15, past the trailing ear cube's end at y 14.
		float t = ((age + phase) % cycle) / cycle;
		drop.field_3656 = 3.0F + t * t * 12.0F;
	}

	/**
	 * Variants 1 and 2 have their own seated arm sets, and any other value falls back to the
	 * default; a new array is made on each call.
	 */
	private static float[] seatedArms(int variant) {
		return switch (variant) {
			case 1 -> new float[]{-2.7F, 0.45F, -2.35F, -2.7F, -0.45F, -2.35F};
			case 2 -> new float[]{-2.5F, 0.47F, -2.05F, -2.5F, -0.47F, -2.05F};
			default -> new float[]{-2.6F, 0.45F, -2.2F, -2.6F, -0.45F, -2.2F};
		};
	}

	/**
	 * Same variant mapping as seatedArms; the default tilts the head the opposite way (-0.35) from
	 * variants 1 and 2.
	 */
	private static float seatedHeadTilt(int variant) {
		return switch (variant) {
			case 1 -> 0.45F;
			case 2 -> 0.15F;
			default -> -0.35F;
		};
	}

	@Override
	public class_630 method_32008() {
		return root;
	}
}
