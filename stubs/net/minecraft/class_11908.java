// Stand-in for the game's key input record (see README).
package net.minecraft;

import com.raldara.mixin.KeyInputAccessor;

public record class_11908(int key, int scancode, int modifiers) implements KeyInputAccessor {
	@Override
	public int raldara$getKey() {
		return this.key;
	}

	@Override
	public int raldara$getScancode() {
		return this.scancode;
	}
}
