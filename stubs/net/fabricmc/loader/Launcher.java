// Stand-in launcher (see README): loads the mod as Fabric Loader would and runs the client's loop.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public final class Launcher {
	public static void main(String[] args) throws Exception {
		var client = new class_310();
		var entrypoints = load();
		client.field_1690.load();
		if (args.length > 0 && args[0].equals("config")) {
			// As Mod Menu does: the factory's screen, opened with no parent.
			client.method_1507(((ModMenuApi) entrypoints.get("modmenu").get(0)).getModConfigScreenFactory().create(null));
		}
		String shown = "";
		while (!GLFW.glfwWindowShouldClose(client.method_22683().method_4490())) {
			String text = client.frame().toString();
			if (!text.equals(shown)) {
				System.out.print("screen:\n" + text);
				shown = text;
			}
			Thread.sleep(50);
		}
	}

	/** Reads fabric.mod.json, loads the mixin classes, the language and the entrypoints, then initializes the client ones. */
	public static Map<String, List<Object>> load() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = read(config.getAsString());
			for (JsonElement name : mixins.getAsJsonArray("client")) {
				// This only loads each mixin class; Fabric Loader instead applies mixins to their
				// target classes as those load.
				Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
			}
		}
		read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
			.forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		Map<String, List<Object>> entrypoints = new HashMap<>();
		for (var kind : mod.getAsJsonObject("entrypoints").entrySet()) {
			List<Object> instances = new ArrayList<>();
			for (JsonElement name : kind.getValue().getAsJsonArray()) {
				// Entries here must be plain class names with no-argument constructors; Fabric
				// Loader also accepts object entries and method references.
				instances.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
			}
			entrypoints.put(kind.getKey(), instances);
		}
		System.out.println("Loaded " + mod.get("id").getAsString() + " with entrypoints " + entrypoints.keySet());
		for (Object entrypoint : entrypoints.getOrDefault("client", List.of())) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
		return entrypoints;
	}

	private static JsonObject read(String resource) throws Exception {
		try (var reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
