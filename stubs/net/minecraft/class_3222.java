// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.datafixers.util.Either;

public class class_3222 extends class_1657 {
	private class_5321<class_1937> spawnDimension = class_1937.field_25179;
	private class_2338 spawnPos;
	private float spawnAngle;

	public class_3222(class_1937 world) { super(class_1299.field_6097, world); }

	public class_5321<class_1937> method_26281() { return spawnDimension; }

	public class_2338 method_26280() { return spawnPos; }

	public float method_30631() { return spawnAngle; }

	public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
		spawnDimension = dimension;
		spawnPos = pos;
		spawnAngle = angle;
	}

	// The game's: a spawn at the bed, then sleep.
	public Either<class_1657.class_1658, class_3902> method_7269(class_2338 pos) {
		// The game can refuse sleep (time, monsters, distance); here it always succeeds.
		method_26284(field_6002.method_27983(), pos, method_36454(), false, true);
		sleeping = true;
		return Either.right(class_3902.field_17274);
	}
}
