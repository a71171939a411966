// Stand-in for the game's text field (see README): a widget that can hold focus, nothing more.
package net.minecraft;

public class class_342 extends class_339 {
	public class_342(int x, int y, int width, int height) {
		super(x, y, width, height);
	}
}
