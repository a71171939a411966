// Stand-in for the game's mouse button record (see README).
package net.minecraft;

import com.raldara.mixin.MouseInputAccessor;

public record class_11910(int button, int modifiers) implements MouseInputAccessor {
	@Override
	public int raldara$getButton() {
		return this.button;
	}
}
