// Stand-in for Minecraft's DimensionType: its component is isNatural.
package net.minecraft;

public record class_2874(boolean method_28537) {
	public static final class_5321<class_2874> field_24753 = new class_5321<>(new class_2960("minecraft", "overworld"));
}
