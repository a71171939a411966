package com.raldara;

import com.raldara.mixin.KeyBindingAccessor;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;

import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

/**
 * Starts the mod once, as the launcher does, on a real window under Xvfb, and drives it with real
 * X input through java.awt.Robot.
 */
abstract class HostTest {
	static final class_310 CLIENT = new class_310();
	static final Map<String, List<Object>> ENTRYPOINTS;
	static final Robot ROBOT;
	/** The binding's default key. */
	static final class_3675.class_306 PERIOD = class_3675.class_307.field_1668.method_1447(GLFW.GLFW_KEY_PERIOD);

	static {
		try {
			ENTRYPOINTS = Launcher.load();
			ROBOT = new Robot();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@BeforeEach
	void resetToTheDefaultBinding() {
		CLIENT.method_1507(null);
		bind(PERIOD);
		CLIENT.field_1690.method_1640();
		moveTo(5, 5);
		events();
	}

	static void bind(class_3675.class_306 key) {
		RaldaRaClient.getVirtualRightClickKey().method_1422(key);
		class_304.method_1426();
	}

	static class_3675.class_306 boundKey() {
		return ((KeyBindingAccessor) RaldaRaClient.getVirtualRightClickKey()).raldara$getBoundKey();
	}

	/** Runs a few game loop passes, long enough for X to deliver what the robot sent. */
	static class_332 frames() {
		class_332 context = null;
		for (int i = 0; i < 4; i++) {
			context = CLIENT.frame();
			ROBOT.delay(15);
		}
		return context;
	}

	/** The mouse handler's events since the last call. */
	static List<String> events() {
		frames();
		List<String> events = List.copyOf(CLIENT.field_1729.events);
		CLIENT.field_1729.events.clear();
		return events;
	}

	static void key(int keyCode, boolean down) {
		if (down) {
			ROBOT.keyPress(keyCode);
		} else {
			ROBOT.keyRelease(keyCode);
		}
		frames();
	}

	static void tap(int keyCode) {
		key(keyCode, true);
		key(keyCode, false);
	}

	/** Presses or releases a mouse button, from InputEvent's BUTTON masks. */
	static void button(int mask, boolean down) {
		if (down) {
			ROBOT.mousePress(mask);
		} else {
			ROBOT.mouseRelease(mask);
		}
		frames();
	}

	static void click(int mask) {
		button(mask, true);
		button(mask, false);
	}

	/** Moves the cursor to a point in screen coordinates (GUI scale 2). */
	static void moveTo(int x, int y) {
		int[] windowX = new int[1], windowY = new int[1];
		GLFW.glfwGetWindowPos(CLIENT.method_22683().method_4490(), windowX, windowY);
		ROBOT.mouseMove(windowX[0] + x * 2 + 1, windowY[0] + y * 2 + 1);
		frames();
	}

	static final int LEFT = InputEvent.BUTTON1_DOWN_MASK, MIDDLE = InputEvent.BUTTON2_DOWN_MASK, RIGHT = InputEvent.BUTTON3_DOWN_MASK;
}
