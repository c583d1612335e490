// Stand-in for Minecraft's Item: its English name and whether it is food.
package net.minecraft;

import java.util.*;

public class class_1792 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	private final String name;
	private final boolean food;

	public class_1792(class_1793 settings) { this(null, false); }

	public class_1792(String name, boolean food) {
		this.name = name;
		this.food = food;
	}

	public class_2561 method_7848() { return () -> name; }

	public boolean method_19263() { return food; }

	public static class class_1793 {
		public class_1793 method_7892(class_1761 group) { return this; }
	}
}
