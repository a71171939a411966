// Stand-in for the game's text (see README): literal or translated through the loaded language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class class_2561 {
	/** The language the launcher loads from the mod's assets. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String literal;
	private final String key;
	private final Object[] args;

	private class_2561(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43470(String string) {
		return new class_2561(string, null, null);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(null, key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(null, key, args);
	}

	public String getString() {
		if (this.literal != null) {
			return this.literal;
		}
		String text = LANGUAGE.getOrDefault(this.key, this.key);
		for (Object arg : this.args) {
			text = text.replaceFirst("%s", Matcher.quoteReplacement(String.valueOf(arg)));
		}
		return text;
	}

	@Override
	public String toString() {
		return this.getString();
	}
}
