// Stand-in for the game's screen (see README): holds widgets, hands them clicks and draws them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class class_437 {
	public final class_2561 field_22785;
	public class_310 field_22787;
	public int field_22789;
	public int field_22790;
	public class_327 field_22793;
	private final List<class_339> children = new ArrayList<>();
	private class_339 focused;

	public class_437(class_2561 title) {
		this.field_22785 = title;
	}

	/** What the client does when it opens a screen. */
	void init(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		this.field_22793 = new class_327();
		this.children.clear();
		this.focused = null;
		this.method_25426();
	}

	protected void method_25426() {
	}

	protected void method_37063(class_339 widget) {
		this.children.add(widget);
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		for (class_339 widget : this.children) {
			widget.draw(context, this.field_22793);
		}
	}

	public boolean method_25404(class_11908 input) {
		if (input.key() == GLFW.GLFW_KEY_ESCAPE) {
			this.method_25419();
			return true;
		}
		return false;
	}

	public boolean method_25402(class_11909 click, boolean doubled) {
		for (class_339 widget : this.children) {
			if (widget.contains(click.x(), click.y())) {
				this.focused = widget;
				widget.onClick(click);
				return true;
			}
		}
		return false;
	}

	public class_339 method_25399() {
		return this.focused;
	}

	/**
	 * Always returns false and ignores every argument in this stub, unlike the game's screens,
	 * which pass a scroll to the child under the pointer.
	 */
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		return false;
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}

	public void method_71536(float alpha) {
		for (class_339 widget : this.children) {
			widget.method_25350(alpha);
		}
	}
}
