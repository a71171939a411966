// Stand-in for the game's draw context (see README): draws no pixels, keeps each text drawn in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_332 {
	public record Drawn(int x, int y, String text) {
	}

	public final List<Drawn> texts = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
	}

	public void method_44379(int x1, int y1, int x2, int y2) {
	}

	public void method_44380() {
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		String string = text.getString();
		this.texts.add(new Drawn(centerX - textRenderer.width(string) / 2, y, string));
	}

	public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		this.texts.add(new Drawn(x, y, text.getString()));
	}

	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		this.method_27535(textRenderer, text, x, y, color);
	}

	public void method_51430(class_327 textRenderer, class_5481 line, int x, int y, int color, boolean shadow) {
		this.texts.add(new Drawn(x, y, line.text()));
	}

	/** The texts one to a line, as the launcher prints them. */
	@Override
	public String toString() {
		var out = new StringBuilder();
		this.texts.forEach(drawn -> out.append(drawn.text()).append('\n'));
		return out.toString();
	}
}
