// Stand-in for the game's widget (see README): a box that a screen can click, focus and draw.
package net.minecraft;

public abstract class class_339 {
	protected final int x, y, width, height;
	protected float alpha = 1.0F;

	protected class_339(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void method_25350(float alpha) {
		this.alpha = alpha;
	}

	boolean contains(double mouseX, double mouseY) {
		return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
	}

	void onClick(class_11909 click) {
	}

	void draw(class_332 context, class_327 textRenderer) {
	}
}
