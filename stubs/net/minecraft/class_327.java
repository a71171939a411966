// Stand-in for the game's text renderer (see README): 9-pixel lines, 6 pixels a character.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_327 {
	public final int field_2000 = 9;

	int width(String text) {
		return text.length() * 6;
	}

	/** Wraps at spaces and line breaks into lines no wider than width. */
	public List<class_5481> method_1728(class_2561 text, int width) {
		List<class_5481> lines = new ArrayList<>();
		for (String paragraph : text.getString().split("\n", -1)) {
			var line = new StringBuilder();
			for (String word : paragraph.split(" ")) {
				if (line.length() > 0 && this.width(line + " " + word) > width) {
					lines.add(new class_5481(line.toString()));
					line.setLength(0);
				}
				line.append(line.length() > 0 ? " " : "").append(word);
			}
			lines.add(new class_5481(line.toString()));
		}
		return lines;
	}
}
