// Stand-in for the game's options (see README): only the key bindings, saved in options.txt.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class class_315 {
	private final Path file;

	class_315(Path file) {
		this.file = file;
	}

	/** Saves every binding's key, one "key_<translation key>:<type>:<code>" line each. */
	public void method_1640() {
		List<String> lines = new ArrayList<>();
		for (class_304 binding : class_304.ALL) {
			class_3675.class_306 key = binding.raldara$getBoundKey();
			lines.add("key_" + binding.translationKey + ":" + key.method_1442().name() + ":" + key.method_1444());
		}
		try {
			Files.write(this.file, lines);
		} catch (IOException e) {
			System.err.println("Failed to save options: " + e);
		}
	}

	/** Reads the saved keys back into the registered bindings, as the game does at start. */
	public void load() throws IOException {
		if (!Files.exists(this.file)) {
			return;
		}
		for (String line : Files.readAllLines(this.file)) {
			String[] parts = line.split(":");
			for (class_304 binding : class_304.ALL) {
				if (parts[0].equals("key_" + binding.translationKey)) {
					binding.method_1422(class_3675.class_307.valueOf(parts[1]).method_1447(Integer.parseInt(parts[2])));
				}
			}
		}
		class_304.method_1426();
	}
}
