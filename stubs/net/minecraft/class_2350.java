// Stand-in for Minecraft's Direction: the four horizontal ones.
package net.minecraft;

import java.util.stream.Stream;

public enum class_2350 {
	field_11043(0, -1), field_11035(0, 1), field_11039(-1, 0), field_11034(1, 0);

	final int x, z;

	class_2350(int x, int z) { this.x = x; this.z = z; }

	public enum class_2353 {
		field_11062;

		public Stream<class_2350> method_29716() { return Stream.of(class_2350.values()); }
	}
}
