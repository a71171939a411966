/*
 * Mixin accessor that reads the int key and scancode fields of class_11908 through two prefixed
 * getters.
 */
package com.raldara.mixin;

import net.minecraft.class_11908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_11908.class)
public interface KeyInputAccessor {
	@Accessor("key")
	int raldara$getKey();

	@Accessor("scancode")
	int raldara$getScancode();
}
