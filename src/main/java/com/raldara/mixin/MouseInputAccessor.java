/*
 * Mixin accessor that reads the int button field of class_11910 through a prefixed getter.
 */
package com.raldara.mixin;

import net.minecraft.class_11910;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_11910.class)
public interface MouseInputAccessor {
	@Accessor("button")
	int raldara$getButton();
}
