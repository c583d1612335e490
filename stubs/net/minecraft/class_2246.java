// Stand-in for Minecraft's Blocks: air, water and the respawn anchor.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10382 = new class_2248(new class_4970.class_2251().method_9629(100f, 100f));
	public static final class_4969 field_23152 = new class_4969(new class_4970.class_2251().method_9629(50f, 1200f));
}
