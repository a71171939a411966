// Stand-in for the game's mouse handler (see README): logs button events and hands presses to the open screen.
package net.minecraft;

import com.raldara.mixin.MouseAccessor;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public final class class_312 implements MouseAccessor {
	/** Each event as "press 1 mods 0": what the launcher prints and tests read. */
	public final List<String> events = new ArrayList<>();
	private final class_310 client;

	class_312(class_310 client) {
		this.client = client;
	}

	void onMouseButton(long window, class_11910 input, int action) {
		String event = (action == GLFW.GLFW_PRESS ? "press " : "release ") + input.button() + " mods " + input.modifiers();
		this.events.add(event);
		System.out.println("mouse: " + event);
		if (action == GLFW.GLFW_PRESS && this.client.field_1755 != null) {
			double[] cursor = this.client.scaledCursor();
			this.client.field_1755.method_25402(new class_11909(cursor[0], cursor[1], input), false);
		}
	}

	@Override
	public void raldara$invokeOnMouseButton(long window, class_11910 input, int action) {
		this.onMouseButton(window, input, action);
	}
}
