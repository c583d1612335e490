// Stand-in for Minecraft's World: block and fluid states, and the sounds and explosions made.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_1922 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft", "overworld"));
	public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("minecraft", "the_nether"));
	public final boolean field_9236;
	private final class_5321<class_1937> key;
	private final class_2874 dimension;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	public final Map<class_2338, class_3610> fluids = new HashMap<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_1927> explosions = new ArrayList<>();

	protected class_1937(class_5321<class_1937> key, class_2874 dimension, boolean client) {
		this.key = key;
		this.dimension = dimension;
		field_9236 = client;
	}

	public class_5321<class_1937> method_27983() { return key; }

	public class_2874 method_8597() { return dimension; }

	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

	public class_3610 method_8316(class_2338 pos) { return fluids.getOrDefault(pos, new class_3610(null, false, 0)); }

	/**
	 * Flags are ignored and nothing is returned, unlike the game's boolean result.
	 */
	public void method_8652(class_2338 pos, class_2680 state, int flags) { states.put(pos, state); }

	public void method_8650(class_2338 pos, boolean move) { states.remove(pos); }

	public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

	/**
	 * Only records the blast; unlike the game, no blocks break and no entities take damage.
	 */
	public void method_8454(class_1297 entity, class_1282 source, class_5362 behavior, double x, double y, double z, float power, boolean fire, class_1927.class_4179 type) {
		class_2338 origin = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		explosions.add(new class_1927(new class_243(x, y, z), power, fire, behavior.method_29555(null, this, origin, method_8320(origin), method_8316(origin))));
	}
}
