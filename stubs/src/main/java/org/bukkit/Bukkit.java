// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static Server server = new Server();

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces any server; Bukkit's own setServer throws once a server is set.
	 */
	public static void setServer(Server newServer) {
		server = newServer;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
}
