// Stand-in for the game's button (see README): a left click inside runs its action; it draws its label.
package net.minecraft;

import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

public class class_4185 extends class_339 {
	private class_2561 label;
	private final Consumer<class_4185> onPress;

	private class_4185(class_2561 label, Consumer<class_4185> onPress, int x, int y, int width, int height) {
		super(x, y, width, height);
		this.label = label;
		this.onPress = onPress;
	}

	public static Builder method_46430(class_2561 label, Consumer<class_4185> onPress) {
		return new Builder(label, onPress);
	}

	public void method_25355(class_2561 label) {
		this.label = label;
	}

	@Override
	void onClick(class_11909 click) {
		if (click.buttonInfo().button() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
			this.onPress.accept(this);
		}
	}

	@Override
	void draw(class_332 context, class_327 textRenderer) {
		context.method_27534(textRenderer, this.label, this.x + this.width / 2, this.y + (this.height - 8) / 2, 0xFFFFFFFF);
	}

	public static final class Builder {
		private final class_2561 label;
		private final Consumer<class_4185> onPress;
		/**
		 * These stay 0 unless method_46434 is called, whereas the game's builder starts at 150 by
		 * 20.
		 */
		private int x, y, width, height;

		private Builder(class_2561 label, Consumer<class_4185> onPress) {
			this.label = label;
			this.onPress = onPress;
		}

		public Builder method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(this.label, this.onPress, this.x, this.y, this.width, this.height);
		}
	}
}
