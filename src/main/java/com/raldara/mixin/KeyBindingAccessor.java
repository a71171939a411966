package com.raldara.mixin;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_304.class)
public interface KeyBindingAccessor {
	/**
	 * The raldara$ prefix keeps this accessor distinct from other mixins on the same
	 * class.
	 */
	@Accessor("boundKey")
	class_3675.class_306 raldara$getBoundKey();
}
