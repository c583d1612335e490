// Stand-in for Minecraft's BlockState: its block and the anchor's charges.
package net.minecraft;

public record class_2680(class_2248 method_26204, int charges) {
	public int method_11654(class_2758 property) { return charges; }

	public class_2680 method_11657(class_2758 property, int value) { return new class_2680(method_26204, value); }
}
