/*
 * Checks that loading runs the client entrypoint: the binding has its translation key and the
 * period key, one end-of-tick listener is registered, and one Mod Menu entrypoint exists.
 */
package com.raldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.junit.jupiter.api.Test;

class StartTest extends HostTest {
	@Test
	void fabricModJsonStartsTheClientEntrypoint() {
		assertEquals("key.raldara.virtual_rmb", RaldaRaClient.getVirtualRightClickKey().translationKey);
		assertSame(PERIOD, boundKey());
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
		assertEquals(1, ENTRYPOINTS.get("modmenu").size());
	}
}
