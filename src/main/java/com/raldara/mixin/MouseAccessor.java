/*
 * Mixin invoker that calls onMouseButton on class_312 directly, passing a window handle, a
 * class_11910 input and an int action.
 */
package com.raldara.mixin;

import net.minecraft.class_11910;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_312.class)
public interface MouseAccessor {
	@Invoker("onMouseButton")
	void raldara$invokeOnMouseButton(long window, class_11910 input, int action);
}
