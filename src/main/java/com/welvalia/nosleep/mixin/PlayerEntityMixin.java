/*
 * Injects at the start of class_1657.method_26091 so that a charged OverworldRespawnAnchorBlock in
 * the world field_25179 gives a respawn position. In every other case the original method runs as
 * usual.
 */
package com.welvalia.nosleep.mixin;

import com.welvalia.nosleep.blocks.OverworldRespawnAnchorBlock;

import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4969;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin (class_1657.class)
public class PlayerEntityMixin {
	
	@Inject (method = "method_26091", at = @At ("HEAD"), cancellable = true)
    private static void findOverworldRespawnPosition(class_3218 world, class_2338 pos, float angle, boolean forced, boolean alive, CallbackInfoReturnable<Optional<class_243>> info) {
        class_2680 blockState = world.method_8320(pos);
        class_2248 block = blockState.method_26204();
        // Allow the overworld to use anchors
        if (block instanceof OverworldRespawnAnchorBlock && blockState.method_11654(class_4969.field_23153) > 0 && world.method_27983() == class_1937.field_25179) {
            // The position comes from class_4969.method_26156 for entity type field_6097. Charge
            // drops by one only when alive is false and a position was found; for example, 2
            // becomes 1.
            Optional<class_243> optional = class_4969.method_26156(class_1299.field_6097, world, pos);
            if (!alive && optional.isPresent()) {
                world.method_8652(pos, blockState.method_11657(class_4969.field_23153, blockState.method_11654(class_4969.field_23153) - 1), 3);
            }
            // Setting the return value on this cancellable callback skips the original method,
            // even when optional is empty.
            info.setReturnValue(optional);
        }
    }
}
