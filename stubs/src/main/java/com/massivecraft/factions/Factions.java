// Stand-in for the Factions plugin.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Holds the chunk claims and memberships that both API generations read.
 */
public class Factions implements Plugin {

	private final PluginDescriptionFile description;
	private final Map<String, String> claims = new HashMap<String, String>();
	private final Map<String, String> members = new HashMap<String, String>();

	public Factions(String version) {
		description = new PluginDescriptionFile("Factions", version, Factions.class.getName());
	}

	public static Factions get() {
		return (Factions) Bukkit.getPluginManager().getPlugin("Factions");
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * Keys a claim by chunk x and z alone; real Factions claims also name the world.
	 */
	private static String chunk(Location loc) {
		return (loc.getBlockX() >> 4) + " " + (loc.getBlockZ() >> 4);
	}

	private static String orWilderness(String faction) {
		return faction == null ? "Wilderness" : faction;
	}

	public void claim(Location loc, String faction) {
		claims.put(chunk(loc), faction);
	}

	public void join(Player player, String faction) {
		members.put(player.getName(), faction);
	}

	public String factionAt(Location loc) {
		return orWilderness(claims.get(chunk(loc)));
	}

	public String factionOf(Player player) {
		return orWilderness(members.get(player.getName()));
	}
}
