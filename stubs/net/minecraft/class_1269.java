// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
	/**
	 * The real ActionResult also has FAIL.
	 */
	field_5811("PASS"), field_5812("SUCCESS"), field_21466("CONSUME");

	private final String name;

	class_1269(String name) { this.name = name; }

	public static class_1269 method_29236(boolean client) { return client ? field_5812 : field_21466; }

	@Override
	public String toString() { return name; }
}
