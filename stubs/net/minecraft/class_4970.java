// Stand-in for Minecraft's AbstractBlock: its settings and the use hook.
package net.minecraft;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) { this.settings = settings; }

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }

	public static class class_2251 {
		float hardness, resistance;

		protected class_2251() {}

		/**
		 * The game copies every setting, not only strength.
		 */
		public static class_2251 method_9630(class_4970 block) { return new class_2251().method_9629(block.settings.hardness, block.settings.resistance); }

		public class_2251 method_9629(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0, resistance);
			return this;
		}
	}
}
