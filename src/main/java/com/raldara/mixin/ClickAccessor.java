/*
 * Mixin accessor that reads the buttonInfo field of class_11909 and returns its class_11910 value.
 */
package com.raldara.mixin;

import net.minecraft.class_11909;
import net.minecraft.class_11910;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_11909.class)
public interface ClickAccessor {
	@Accessor("buttonInfo")
	class_11910 raldara$getButtonInfo();
}
