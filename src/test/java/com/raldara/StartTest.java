package com.raldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.raldara.mixin.KeyBindingAccessor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_3675;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest extends HostTest {
	@Test
	void fabricModJsonStartsTheClientEntrypoint() {
		var binding = RaldaRaClient.getVirtualRightClickKey();
		assertEquals("key.raldara.virtual_rmb", binding.translationKey);
		assertSame(class_3675.class_307.field_1668.method_1447(GLFW.GLFW_KEY_PERIOD), ((KeyBindingAccessor) binding).raldara$getBoundKey());
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
		assertEquals(1, ENTRYPOINTS.get("modmenu").size());
	}
}
