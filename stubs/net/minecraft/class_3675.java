// Stand-in for the game's input helpers (see README): keys are made once per type and code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

public final class class_3675 {
	public static final class_306 field_16237 = class_307.field_1668.method_1447(GLFW.GLFW_KEY_UNKNOWN);

	public static boolean method_15987(class_1041 window, int keyCode) {
		return GLFW.glfwGetKey(window.method_4490(), keyCode) == GLFW.GLFW_PRESS;
	}

	public static final class class_306 {
		private final class_307 type;
		private final int code;

		private class_306(class_307 type, int code) {
			this.type = type;
			this.code = code;
		}

		public class_307 method_1442() {
			return this.type;
		}

		public int method_1444() {
			return this.code;
		}

		/** GLFW's name for a keyboard key or scancode, else the type and code. */
		class_2561 name() {
			String name = null;
			if (this == field_16237) {
				// The unbound key reads "None" here, whereas the game shows its translated
				// unbound-key text.
				name = "None";
			} else if (this.type == class_307.field_1668) {
				name = GLFW.glfwGetKeyName(this.code, 0);
			} else if (this.type == class_307.field_1671) {
				name = GLFW.glfwGetKeyName(GLFW.GLFW_KEY_UNKNOWN, this.code);
			}
			return class_2561.method_43470(name != null ? name : this.type.label + " " + this.code);
		}
	}

	public enum class_307 {
		field_1668("Key"), field_1671("Scancode"), field_1672("Button");

		private final String label;
		private final Map<Integer, class_306> keys = new HashMap<>();

		class_307(String label) {
			this.label = label;
		}

		public class_306 method_1447(int code) {
			return this.keys.computeIfAbsent(code, c -> new class_306(this, c));
		}
	}
}
