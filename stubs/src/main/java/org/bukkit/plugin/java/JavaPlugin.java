// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	/**
	 * Called by the PluginManager that loaded the plugin.
	 */
	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	/**
	 * Copies the jar's config.yml into the data folder, unless one is there.
	 */
	public void saveDefaultConfig() {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			// A jar with no config.yml is quietly skipped; Bukkit's saveResource throws
			// IllegalArgumentException in that case.
			if (!configFile.exists() && in != null) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		// Reads only the data folder's file; Bukkit's getConfig also takes the jar's config.yml as
		// defaults.
		if (config == null) {
			try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : new ByteArrayInputStream(new byte[0])) {
				config = new FileConfiguration(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
