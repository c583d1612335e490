// Stand-in for Minecraft's PlayerEntity: hands, inventory and abilities.
package net.minecraft;

import java.util.*;

public abstract class class_1657 extends class_1309 {
	public final class_1799[] hands = { new class_1799(class_1802.field_8162, 0), new class_1799(class_1802.field_8162, 0) };
	public final List<class_1799> inventory = new ArrayList<>();
	private final class_1656 abilities = new class_1656();

	protected class_1657(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

	public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

	public class_1656 method_31549() { return abilities; }

	public void method_7270(class_1799 stack) { inventory.add(stack); }

	// The stand-in game has no respawn blocks of its own, beds included.
	public static Optional<class_243> method_26091(class_3218 world, class_2338 pos, float angle, boolean forced, boolean alive) { return Optional.empty(); }

	public enum class_1658 {}
}
