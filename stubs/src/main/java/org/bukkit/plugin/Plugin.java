// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

public interface Plugin {

	PluginDescriptionFile getDescription();

	default void onEnable() {
	}

	default void onDisable() {
	}
}
