// Stand-in for the game's click record (see README).
package net.minecraft;

import com.raldara.mixin.ClickAccessor;

public record class_11909(double x, double y, class_11910 buttonInfo) implements ClickAccessor {
	@Override
	public class_11910 raldara$getButtonInfo() {
		return this.buttonInfo;
	}
}
