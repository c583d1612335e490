// Stand-in for Minecraft's Items: air and the two the mod names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = new class_1792("Air", false);
	public static final class_1792 field_8428 = new class_1792("Bowl", false);
	public static final class_1792 field_17534 = new class_1792("Cake", false);
}
