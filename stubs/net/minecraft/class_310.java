// Stand-in for the game client (see README): one GLFW window, input handed on, ticks and screens.
package net.minecraft;

import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;

public final class class_310 {
	public final class_312 field_1729 = new class_312(this);
	public class_437 field_1755;
	public final class_315 field_1690 = new class_315(Path.of("options.txt"));
	private final class_1041 window = new class_1041();

	public class_310() {
		long handle = this.window.method_4490();
		GLFW.glfwSetKeyCallback(handle, (win, key, scancode, action, modifiers) -> {
			var input = new class_11908(key, scancode, modifiers);
			if (action == GLFW.GLFW_PRESS && this.field_1755 != null) {
				this.field_1755.method_25404(input);
			}
			class_304.setPressed(key == GLFW.GLFW_KEY_UNKNOWN ? class_3675.class_307.field_1671.method_1447(scancode)
				: class_3675.class_307.field_1668.method_1447(key), action != GLFW.GLFW_RELEASE);
		});
		GLFW.glfwSetMouseButtonCallback(handle, (win, button, action, modifiers) ->
			this.field_1729.onMouseButton(win, new class_11910(button, modifiers), action));
		GLFW.glfwSetScrollCallback(handle, (win, horizontal, vertical) -> {
			if (this.field_1755 != null) {
				double[] cursor = this.scaledCursor();
				this.field_1755.method_25401(cursor[0], cursor[1], horizontal, vertical);
			}
		});
	}

	public class_1041 method_22683() {
		return this.window;
	}

	public boolean method_1569() {
		return GLFW.glfwGetWindowAttrib(this.window.method_4490(), GLFW.GLFW_FOCUSED) == GLFW.GLFW_TRUE;
	}

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			screen.init(this, class_1041.WIDTH / class_1041.SCALE, class_1041.HEIGHT / class_1041.SCALE);
		}
	}

	/** The cursor in screen coordinates: window pixels divided by the GUI scale. */
	double[] scaledCursor() {
		double[] x = new double[1], y = new double[1];
		GLFW.glfwGetCursorPos(this.window.method_4490(), x, y);
		return new double[] {x[0] / class_1041.SCALE, y[0] / class_1041.SCALE};
	}

	/** One pass of the game loop: input, then the tick, then the open screen drawn. */
	public class_332 frame() {
		GLFW.glfwPollEvents();
		// Each frame here runs exactly one tick, whereas the game ticks at a fixed 20 per second,
		// apart from its frame rate.
		ClientTickEvents.END_CLIENT_TICK.run(this);
		var context = new class_332();
		if (this.field_1755 != null) {
			double[] cursor = this.scaledCursor();
			this.field_1755.method_25394(context, (int) cursor[0], (int) cursor[1], 0.0F);
		}
		return context;
	}
}
