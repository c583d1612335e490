// Stand-in for Minecraft's Explosion: what a world records of one.
package net.minecraft;

import java.util.Optional;

public record class_1927(class_243 centre, float power, boolean fire, Optional<Float> originResistance) {
	public enum class_4179 { field_18687 }
}
