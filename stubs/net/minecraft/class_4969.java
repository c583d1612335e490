// Stand-in for Minecraft's RespawnAnchorBlock: a respawn spot is air with air above, beside it.
package net.minecraft;

import java.util.Optional;

public class class_4969 extends class_2248 {
	public static final class_2758 field_23153 = new class_2758();

	public class_4969(class_4970.class_2251 settings) { super(settings); }

	/**
	 * The game tries more spots and applies dismount rules; here it takes the first clear side.
	 */
	public static Optional<class_243> method_26156(class_1299<?> type, class_1937 world, class_2338 pos) {
		return class_2350.class_2353.field_11062.method_29716().map(pos::method_10093)
				.filter(spot -> world.method_8320(spot).method_26204() == class_2246.field_10124 && world.method_8320(spot.method_10084()).method_26204() == class_2246.field_10124)
				.findFirst().map(spot -> new class_243(spot.method_10263() + 0.5, spot.method_10264(), spot.method_10260() + 0.5));
	}

	public static int method_26157(class_2680 state, int max) { return (int) Math.floor(state.method_11654(field_23153) / 4f * max); }
}
