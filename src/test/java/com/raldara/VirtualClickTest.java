/*
 * Checks that the bound input sends the stub mouse handler one right-button press and one release,
 * and compares the handler's logged events, such as "press 1 mods 0". The tests cover modifier
 * bits, delivery to an open screen, a text field taking focus, loss of window focus, a held real
 * right button, and bindings to a mouse button, a scancode or nothing. Each test starts from
 * HostTest's reset to the period binding with no screen open.
 */
package com.raldara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.system.MemoryUtil;

class VirtualClickTest extends HostTest {
	@Test
	void boundKeyPressesAndReleasesTheRightButtonOnce() {
		key(KeyEvent.VK_PERIOD, true);
		// Extra passes with the key still held add no further press.
		frames();
		assertEquals(List.of("press 1 mods 0"), events());
		key(KeyEvent.VK_PERIOD, false);
		assertEquals(List.of("release 1 mods 0"), events());
	}

	@Test
	void shiftCtrlAndAltReachTheHandlerAsModifierBits() {
		key(KeyEvent.VK_SHIFT, true);
		key(KeyEvent.VK_CONTROL, true);
		tap(KeyEvent.VK_PERIOD);
		key(KeyEvent.VK_CONTROL, false);
		key(KeyEvent.VK_ALT, true);
		tap(KeyEvent.VK_PERIOD);
		key(KeyEvent.VK_SHIFT, false);
		key(KeyEvent.VK_ALT, false);
		// GLFW modifier bits: 3 is Shift (1) plus Control (2), and 5 is Shift (1) plus Alt (4).
		assertEquals(List.of("press 1 mods 3", "release 1 mods 3", "press 1 mods 5", "release 1 mods 5"), events());
	}

	@Test
	void openScreenGetsTheClickUntilATextFieldTakesFocus() {
		List<class_11909> clicks = new ArrayList<>();
		CLIENT.method_1507(new class_437(class_2561.method_43470("fields")) {
			@Override
			protected void method_25426() {
				// The field covers 100 to 180 by 100 to 120, so the later click at 120, 110 lands
				// inside it.
				method_37063(new class_342(100, 100, 80, 20));
			}

			@Override
			public boolean method_25402(class_11909 click, boolean doubled) {
				clicks.add(click);
				return super.method_25402(click, doubled);
			}
		});
		moveTo(30, 40);
		key(KeyEvent.VK_PERIOD, true);
		assertEquals(List.of("press 1 mods 0"), events());
		// moveTo adds one window pixel, which halves to the .5 in 30.5 and 40.5.
		assertEquals(List.of(30.5, 40.5, 1), List.of(clicks.get(0).x(), clicks.get(0).y(), clicks.get(0).buttonInfo().button()));

		moveTo(120, 110);
		click(LEFT);
		// The virtual release comes between the real left press and its release, while the key is
		// still held.
		assertEquals(List.of("press 0 mods 0", "release 1 mods 0", "release 0 mods 0"), events());
		key(KeyEvent.VK_PERIOD, false);
		tap(KeyEvent.VK_PERIOD);
		// Once the field has focus, the key sends neither a release nor a new click.
		assertEquals(List.of(), events());
	}

	@Test
	void lostWindowFocusReleasesOnceAndSendsNothing() {
		long main = CLIENT.method_22683().method_4490();
		key(KeyEvent.VK_PERIOD, true);
		long other = GLFW.glfwCreateWindow(100, 100, "other", MemoryUtil.NULL, MemoryUtil.NULL);
		GLFW.glfwFocusWindow(other);
		frames();
		key(KeyEvent.VK_PERIOD, false);
		key(KeyEvent.VK_PERIOD, true);
		// Only the first press and one release appear; nothing is added while the other window has
		// focus.
		assertEquals(List.of("press 1 mods 0", "release 1 mods 0"), events());
		key(KeyEvent.VK_PERIOD, false);
		GLFW.glfwDestroyWindow(other);
		GLFW.glfwFocusWindow(main);
		// Refocusing with the key up replays nothing.
		assertEquals(List.of(), events());
	}

	@Test
	void heldRealRightButtonIsNeverOverriddenNorReplayed() {
		button(RIGHT, true);
		key(KeyEvent.VK_PERIOD, true);
		button(RIGHT, false);
		// Both events come from the real button; pressing the key while it is held adds nothing.
		assertEquals(List.of("press 1 mods 0", "release 1 mods 0"), events());
		key(KeyEvent.VK_PERIOD, false);
		events();

		key(KeyEvent.VK_PERIOD, true);
		button(RIGHT, true);
		key(KeyEvent.VK_PERIOD, false);
		button(RIGHT, false);
		// The key gives the first press, and the real button gives the second; releasing the key
		// while the button is held sends nothing, so only the real release appears.
		assertEquals(List.of("press 1 mods 0", "press 1 mods 0", "release 1 mods 0"), events());
	}

	@Test
	void mouseScancodeAndUnboundBindingsEachDriveTheClickTheirWay() {
		bind(class_3675.class_307.field_1672.method_1447(GLFW.GLFW_MOUSE_BUTTON_MIDDLE));
		click(MIDDLE);
		// Each real middle event comes just before its virtual right-button counterpart.
		assertEquals(List.of("press 2 mods 0", "press 1 mods 0", "release 2 mods 0", "release 1 mods 0"), events());

		// VK_HELP reaches GLFW only as a scancode (key code -1) on Xvfb's keymap.
		bind(class_3675.class_307.field_1671.method_1447(146));
		tap(KeyEvent.VK_HELP);
		assertEquals(List.of("press 1 mods 0", "release 1 mods 0"), events());

		bind(class_3675.field_16237);
		tap(KeyEvent.VK_PERIOD);
		tap(KeyEvent.VK_HELP);
		click(MIDDLE);
		// Unbound, neither key reacts, and the middle click logs only its own events.
		assertEquals(List.of("press 2 mods 0", "release 2 mods 0"), events());
	}
}
