/*
 * Injects at the start of class_3222.method_7269, which receives the bed position, and always
 * cancels it with Either.right(class_3902.field_17274), so the original body never runs. When
 * method_6113 is false, method_5805 is true, disableBedSpawn is off and the dimension passes
 * method_28537, it first sets the spawn to that position through the shadowed method_26284.
 */
package com.welvalia.nosleep.mixin;

import com.welvalia.nosleep.NoSleep;
import com.mojang.datafixers.util.Either;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3902;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin (class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1309 {

	protected ServerPlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	// Binds to class_3222's own method_26284; the parameters are dimension, position, angle,
	// forced and sendMessage.
	@Shadow
	public abstract void method_26284(class_5321<class_1937> dimension, @Nullable class_2338 pos, float angle, boolean forced, boolean sendMessage);
	
	@Inject (method = "method_7269", at = @At ("HEAD"), cancellable = true)
	public void prevent(class_2338 pos, CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> info) {
		// All three branches return the same value. Only the last one changes anything: it sets
		// the spawn with the current method_36454 angle, forced false and sendMessage true.
		if (!method_6113() && method_5805()) {
            if(NoSleep.CONFIG.disableBedSpawn) {
            	info.setReturnValue(Either.right(class_3902.field_17274));
    			info.cancel();
            }else if (!field_6002.method_8597().method_28537()) {
    			info.setReturnValue(Either.right(class_3902.field_17274));
    			info.cancel();
    		} else {
    			method_26284(field_6002.method_27983(), pos, method_36454(), false, true);
    			info.setReturnValue(Either.right(class_3902.field_17274));
    			info.cancel();
    		}
        }
		// Runs on every path, including when the first condition fails, so the bed call is always
		// cancelled.
		info.setReturnValue(Either.right(class_3902.field_17274));
		info.cancel();
	}
}
