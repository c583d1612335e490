// Stand-in for Minecraft's Entity: its world; it never dies or turns.
package net.minecraft;

public abstract class class_1297 {
	public class_1937 field_6002;

	protected class_1297(class_1299<?> type, class_1937 world) { field_6002 = world; }

	public boolean method_5805() { return true; }

	public float method_36454() { return 0; }
}
