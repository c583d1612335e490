// Stand-in for Minecraft's Registry: entries by id, and all in the order registered.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	public static final List<Object> registered = new ArrayList<>();
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	public static final class_2378<class_2248> field_11146 = new class_2378<>();
	public final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> void method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		registered.add(entry);
	}
}
