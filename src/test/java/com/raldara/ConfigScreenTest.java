/*
 * Drives the mod's config screen, made by the first "modmenu" entrypoint's factory with PARENT as
 * its parent, through HostTest's real input, and reads back the texts that the stub draw context
 * recorded in its last pass. The tests cover rebinding by a click and then a key, keeping that
 * binding across an options reload, binding a scancode, a mouse button or nothing, closing to the
 * parent, and scrolling the help panel.
 */
package com.raldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.awt.event.KeyEvent;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class ConfigScreenTest extends HostTest {
	static final class_437 PARENT = new class_437(class_2561.method_43470("parent"));
	/** Where the help lines start: the panel at 223, 10 in, 4 more for the text. */
	static final int HELP_X = 237;

	static void open() {
		CLIENT.method_1507(((ModMenuApi) ENTRYPOINTS.get("modmenu").get(0)).getModConfigScreenFactory().create(PARENT));
		// Parks the cursor at 100, 120, where a later left click starts waiting for a key, so that
		// spot lies on the key button.
		moveTo(100, 120);
	}

	static List<String> texts() {
		return frames().texts.stream().map(class_332.Drawn::text).toList();
	}

	static List<class_332.Drawn> help() {
		// Help lines are picked out by their x alone.
		return frames().texts.stream().filter(drawn -> drawn.x() == HELP_X).toList();
	}

	@Test
	void opensThroughModMenuAndRebindsByKey() throws Exception {
		open();
		assertEquals(List.of("RaldaRa Settings", "Virtual Right Click", "How it works", "The bound key acts as the"), texts().subList(0, 4));
		assertTrue(texts().containsAll(List.of("Key: .", "Press Escape to close")));
		click(LEFT);
		assertTrue(texts().contains("> Press a key or button <"));
		tap(KeyEvent.VK_G);
		assertTrue(texts().contains("Key: g"));
		// A restart: the binding starts on its default, then the saved options are read.
		bind(PERIOD);
		// The setup saved the period key, so G comes back here only if the screen wrote it to
		// options.txt.
		CLIENT.field_1690.load();
		events();
		tap(KeyEvent.VK_G);
		assertEquals(List.of("press 1 mods 0", "release 1 mods 0"), events());
	}

	@Test
	void waitingBindsScancodesAndMouseButtonsAndEscapeClearsElseCloses() {
		open();
		click(LEFT);
		tap(KeyEvent.VK_HELP);
		// VK_HELP has no GLFW key code on this keymap, so the binding keeps its scancode.
		assertSame(class_3675.class_307.field_1671.method_1447(146), boundKey());
		click(LEFT);
		click(MIDDLE);
		assertSame(class_3675.class_307.field_1672.method_1447(2), boundKey());

		click(LEFT);
		// Escape while waiting unbinds the key instead of closing the screen.
		tap(KeyEvent.VK_ESCAPE);
		assertSame(class_3675.field_16237, boundKey());
		assertTrue(texts().contains("Key: None"));
		events();
		tap(KeyEvent.VK_PERIOD);
		click(MIDDLE);
		assertEquals(List.of("press 2 mods 0", "release 2 mods 0"), events());

		tap(KeyEvent.VK_ESCAPE);
		assertSame(PARENT, CLIENT.field_1755);
	}

	@Test
	void helpPanelScrollsByWheelAndKeysWithinItsText() {
		open();
		List<class_332.Drawn> top = help();
		// Only the lines in the 144-pixel band from y 64 are drawn.
		assertEquals(new class_332.Drawn(HELP_X, 64 + 11 * 13, top.get(13).text()), top.get(top.size() - 1));

		moveTo(300, 100);
		ROBOT.mouseWheel(1);
		// One wheel notch over the panel scrolls 15 pixels: row 1 moves to 60, and row 0 moves to
		// 49 and is no longer drawn.
		assertEquals(new class_332.Drawn(HELP_X, 64 + 11 - 15, top.get(1).text()), help().get(0));
		tap(KeyEvent.VK_UP);
		assertEquals(top, help());
		tap(KeyEvent.VK_DOWN);
		// An arrow key moves 60 pixels, so row 5 lands at 59; from an offset of 15, the earlier Up
		// stopped at the top.
		assertEquals(new class_332.Drawn(HELP_X, 64 + 55 - 60, top.get(5).text()), help().get(0));
		tap(KeyEvent.VK_PAGE_UP);
		assertEquals(top, help());
		for (int i = 0; i < 4; i++) {
			tap(KeyEvent.VK_PAGE_DOWN);
		}
		// At the last page the last line ends at the band's bottom.
		List<class_332.Drawn> bottom = help();
		assertEquals(64 + 144 - 11, bottom.get(bottom.size() - 1).y());

		moveTo(100, 50);
		ROBOT.mouseWheel(-1);
		// With the cursor off the panel, the wheel changes nothing.
		assertEquals(bottom, help());
	}
}
