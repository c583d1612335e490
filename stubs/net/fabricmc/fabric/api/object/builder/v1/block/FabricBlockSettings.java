// Stand-in for Fabric API's FabricBlockSettings; it keeps strength alone.
package net.fabricmc.fabric.api.object.builder.v1.block;

import java.util.function.ToIntFunction;

import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
	public static FabricBlockSettings of(class_3614 material) { return new FabricBlockSettings(); }

	public FabricBlockSettings strength(float hardness, float resistance) {
		method_9629(hardness, resistance);
		return this;
	}

	/**
	 * Ignored here; Fabric API applies the luminance to the block.
	 */
	public FabricBlockSettings luminance(ToIntFunction<class_2680> luminance) { return this; }

	public FabricBlockSettings requiresTool() { return this; }
}
