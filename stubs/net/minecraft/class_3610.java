// Stand-in for Minecraft's FluidState: its tag (null for none), isStill and getLevel.
package net.minecraft;

public record class_3610(class_3486 tag, boolean method_15771, int method_15761) {
	public boolean method_15767(class_3486 tag) { return tag == this.tag; }
}
