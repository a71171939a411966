package com.raldara;

import com.raldara.mixin.KeyBindingAccessor;
import com.raldara.mixin.MouseAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1041;
import net.minecraft.class_11910;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side controller that bridges a virtual right-click binding to
 * Minecraft's real mouse-button event pipeline.
 */
public final class RaldaRaClient implements ClientModInitializer {
	private static final class_304.class_11900 KEY_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("raldara", "main"));
	private static final String VIRTUAL_RMB_KEY = "key.raldara.virtual_rmb";
	private static class_304 virtualRightClickKey;
	private static boolean keyStateTracked;

	@Override
	public void onInitializeClient() {
		// The default binding is the period key on the keyboard type, so the virtual click works
		// before the player rebinds it.
		virtualRightClickKey = KeyBindingHelper.registerKeyBinding(new class_304(
			VIRTUAL_RMB_KEY,
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_PERIOD,
			KEY_CATEGORY
		));

		ClientTickEvents.END_CLIENT_TICK.register(RaldaRaClient::onEndClientTick);
	}

	/**
	 * Exposes the registered key binding so the config screen can rebind it.
	 */
	public static class_304 getVirtualRightClickKey() {
		return virtualRightClickKey;
	}

	/**
	 * Polls the virtual key at the end of each client tick and forwards changes
	 * through Minecraft's mouse handler.
	 */
	private static void onEndClientTick(class_310 client) {
		// Any press still outstanding is released before bailing out, so leaving this state cannot
		// strand a synthetic right button in the held position.
		if (client.method_22683() == null || !client.method_1569()) {
			releaseRightClickIfNeeded(client);
			return;
		}

		// Typing into a text field must not trigger the virtual click.
		if (hasFocusedTextField(client)) {
			releaseRightClickIfNeeded(client);
			return;
		}

		boolean keyDown = isVirtualRightClickKeyDown(client);
		// Only a change in the key's state is forwarded, so holding the key sends one press and
		// not one per tick.
		if (keyDown == keyStateTracked) {
			return;
		}

		// If the player is already holding the real right button, do not override their input.
		if (keyDown && !isPhysicalRightClickHeld(client)) {
			dispatchRightClick(client, GLFW.GLFW_PRESS);
		} else if (!keyDown && !isPhysicalRightClickHeld(client)) {
			dispatchRightClick(client, GLFW.GLFW_RELEASE);
		}

		// The new state is recorded even when the dispatch was skipped, so a press swallowed
		// during a physical hold is never replayed later.
		keyStateTracked = keyDown;
	}

	/**
	 * Detects when a GUI text field currently owns keyboard focus.
	 */
	private static boolean hasFocusedTextField(class_310 client) {
		var screen = client.field_1755;
		if (screen == null) {
			return false;
		}

		// Only a focused class_342 counts; any other focused element or none leaves the virtual
		// key active.
		return screen.method_25399() instanceof class_342;
	}

	/**
	 * Sends a release if the virtual key was still considered pressed.
	 */
	private static void releaseRightClickIfNeeded(class_310 client) {
		if (!keyStateTracked) {
			return;
		}

		if (!isPhysicalRightClickHeld(client)) {
			dispatchRightClick(client, GLFW.GLFW_RELEASE);
		}

		// This is cleared unconditionally, so a release is sent at most once per tracked press.
		keyStateTracked = false;
	}

	/**
	 * Checks the real mouse button so synthetic input does not cancel a user-held click.
	 */
	private static boolean isPhysicalRightClickHeld(class_310 client) {
		long windowHandle = client.method_22683().method_4490();
		return GLFW.glfwGetMouseButton(windowHandle, GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;
	}

	/**
	 * Routes the synthetic click through the mouse handler's button callback via the Mouse accessor.
	 */
	private static void dispatchRightClick(class_310 client, int action) {
		var mouse = client.field_1729;
		var window = client.method_22683();
		// Modifier bits are ORed together, for example Shift plus Ctrl gives 0x1 | 0x2 = 0x3.
		var buttonInfo = new class_11910(GLFW.GLFW_MOUSE_BUTTON_RIGHT, readModifiers(window));
		((MouseAccessor) mouse).raldara$invokeOnMouseButton(window.method_4490(), buttonInfo, action);
	}

	/**
	 * Honors both key and mouse bindings for the config's "press any key/button" rebinding flow.
	 */
	private static boolean isVirtualRightClickKeyDown(class_310 client) {
		class_3675.class_306 boundKey = ((KeyBindingAccessor) virtualRightClickKey).raldara$getBoundKey();
		// Escape in the config screen stores field_16237, so that value means there is no binding
		// and the key never reads as down.
		if (boundKey == null || boundKey == class_3675.field_16237) {
			return false;
		}

		var window = client.method_22683();
		class_3675.class_307 type = boundKey.method_1442();
		int code = boundKey.method_1444();

		// Mouse-type bindings are polled straight from GLFW with the stored code as the button
		// number.
		if (type == class_3675.class_307.field_1672) {
			return GLFW.glfwGetMouseButton(window.method_4490(), code) == GLFW.GLFW_PRESS;
		}

		if (type == class_3675.class_307.field_1668) {
			return class_3675.method_15987(window, code);
		}

		// Any other type, such as the field_1671 scancode bindings the config screen can store,
		// falls back to the binding's own method_1434 state.
		return virtualRightClickKey.method_1434();
	}

	/**
	 * Reconstructs modifier state so downstream handlers receive a plausible button-click payload.
	 */
	private static int readModifiers(class_1041 window) {
		int modifiers = 0;
		if (isShiftDown(window)) {
			modifiers |= GLFW.GLFW_MOD_SHIFT;
		}
		if (isControlDown(window)) {
			modifiers |= GLFW.GLFW_MOD_CONTROL;
		}
		if (isAltDown(window)) {
			modifiers |= GLFW.GLFW_MOD_ALT;
		}
		return modifiers;
	}

	/**
	 * Checks either shift key so the synthetic mouse event retains the expected modifier state.
	 */
	private static boolean isShiftDown(class_1041 window) {
		return class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT_SHIFT)
			|| class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT_SHIFT);
	}

	/**
	 * Checks either control key so the synthetic mouse event retains the expected modifier state.
	 */
	private static boolean isControlDown(class_1041 window) {
		return class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT_CONTROL)
			|| class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT_CONTROL);
	}

	/**
	 * Checks either alt key so the synthetic mouse event retains the expected modifier state.
	 */
	private static boolean isAltDown(class_1041 window) {
		return class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT_ALT)
			|| class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT_ALT);
	}
}
