// Stand-in for the game's key binding (see README): a bound key and the pressed state that input sets.
package net.minecraft;

import com.raldara.mixin.KeyBindingAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_304 implements KeyBindingAccessor {
	static final List<class_304> ALL = new ArrayList<>();
	private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();
	public final String translationKey;
	private class_3675.class_306 boundKey;
	private boolean pressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.translationKey = translationKey;
		this.boundKey = type.method_1447(code);
	}

	/** Adds a binding to the game's own, as Fabric API's registration does. */
	public static void register(class_304 binding) {
		ALL.add(binding);
		method_1426();
	}

	public static void method_1426() {
		BY_KEY.clear();
		for (class_304 binding : ALL) {
			BY_KEY.put(binding.boundKey, binding);
		}
	}

	/** Input reaches a binding only through the lookup that method_1426 builds. */
	static void setPressed(class_3675.class_306 key, boolean pressed) {
		class_304 binding = BY_KEY.get(key);
		if (binding != null) {
			binding.pressed = pressed;
		}
	}

	public void method_1422(class_3675.class_306 key) {
		this.boundKey = key;
	}

	public class_2561 method_16007() {
		return this.boundKey.name();
	}

	public boolean method_1434() {
		return this.pressed;
	}

	@Override
	public class_3675.class_306 raldara$getBoundKey() {
		return this.boundKey;
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}
}
