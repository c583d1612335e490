// Stand-in for Minecraft's ExplosionBehavior: no resistance for air with no fluid, else the block's or water's, the larger.
package net.minecraft;

import java.util.Optional;

public class class_5362 {
	public Optional<Float> method_29555(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, class_3610 fluid) {
		float water = fluid.method_15767(class_3486.field_15517) ? class_2246.field_10382.method_9520() : 0;
		if (state.method_26204() == class_2246.field_10124 && fluid.tag() == null) return Optional.empty();
		return Optional.of(Math.max(state.method_26204().method_9520(), water));
	}
}
