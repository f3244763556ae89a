// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<Map.Entry<Method, Listener>>();

	/**
	 * Loads, in a class loader of its own, the plugin that a jar or classes folder names in its
	 * plugin.yml; its data folder stands beside the jar.
	 */
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		FileConfiguration yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new FileConfiguration(in);
		}
		PluginDescriptionFile description = new PluginDescriptionFile(yml.getString("name", null),
				yml.getString("version", null), yml.getString("main", null));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(description, new File(file.getAbsoluteFile().getParentFile(), description.getName()));
		addPlugin(plugin);
		return plugin;
	}

	/**
	 * Bukkit's PluginManager has no addPlugin; here it registers a ready plugin object by name.
	 */
	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		// Calls onEnable every time; Bukkit first checks whether the plugin is already enabled.
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<Method, Listener>(method, listener));
			}
		}
		handlers.sort(Comparator.comparing(h -> h.getKey().getAnnotation(EventHandler.class).priority()));
	}

	/**
	 * Hands the event to each handler that takes it, in priority order.
	 */
	public void callEvent(Event event) {
		for (Map.Entry<Method, Listener> h : handlers) {
			if (h.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					h.getKey().invoke(h.getValue(), event);
				} catch (ReflectiveOperationException e) {
					// A handler's failure ends the dispatch here; Bukkit logs it and carries on
					// with the next handler.
					throw new IllegalStateException("Could not pass event to " + h.getValue(), e);
				}
			}
		}
	}
}
