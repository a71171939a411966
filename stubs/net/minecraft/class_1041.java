// Stand-in for the game window (see README): a real GLFW window that nothing is rendered into.
package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.system.MemoryUtil;

public final class class_1041 {
	static final int WIDTH = 854, HEIGHT = 480, SCALE = 2;
	private final long handle;

	class_1041() {
		// X11 alone, as Xvfb serves: GLFW would otherwise try Wayland first and complain.
		GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_X11);
		if (!GLFW.glfwInit()) {
			throw new IllegalStateException("GLFW could not start; is there a display?");
		}
		GLFW.glfwDefaultWindowHints();
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		this.handle = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "raldara", MemoryUtil.NULL, MemoryUtil.NULL);
	}

	public long method_4490() {
		return this.handle;
	}
}
