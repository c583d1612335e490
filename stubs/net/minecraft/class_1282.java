// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
	public static class_1282 method_5523() { return new class_1282(); }
}
