// Stand-in for Minecraft's Entity: its world and yaw; it never dies.
package net.minecraft;

public abstract class class_1297 {
	public class_1937 field_6002;
	private float yaw;

	protected class_1297(class_1299<?> type, class_1937 world) { field_6002 = world; }

	public boolean method_5805() { return true; }

	public float method_36454() { return yaw; }
}
