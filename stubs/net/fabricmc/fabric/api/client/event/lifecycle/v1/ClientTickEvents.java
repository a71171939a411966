// Stand-in for Fabric API's client tick event (see README): the client runs every listener at the end of each tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final Event END_CLIENT_TICK = new Event();

	public interface EndTick {
		void onEndTick(class_310 client);
	}

	public static final class Event {
		public final List<EndTick> listeners = new ArrayList<>();

		public void register(EndTick listener) {
			this.listeners.add(listener);
		}

		public void run(class_310 client) {
			this.listeners.forEach(listener -> listener.onEndTick(client));
		}
	}
}
