/*
 * Sets up the stub server, the Factions stub and the plugin, then turns each text line into one
 * damage event and reports what the plugin made of it. start must run before hit, since hit writes
 * claims and memberships into the static factions field that start sets. Each line rewrites the
 * claim at LAND and, for a player, that player's membership.
 */
package com.normelia.waffac.example;

import com.massivecraft.factions.Factions;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.Plugin;

/**
 * Does the server's part: runs a plugin jar beside Factions of the given version ("none" for no
 * Factions) and fires one hit per line of standard input.
 */
public final class Example {

	/**
	 * Victim, attacker and projectile all stand here, so the land claimed for a line is where the
	 * hit happens.
	 */
	private static final Location LAND = new Location(8, 64, 8);
	/**
	 * Built even for "none", so hit can still record claims; it is then not registered, so
	 * Factions.get() finds nothing.
	 */
	private static Factions factions;

	public static void main(String[] args) throws Exception {
		Plugin plugin = start(new File(args[0]), args[1]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println(hit(line));
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	public static Plugin start(File jar, String factionsVersion) throws Exception {
		// A new Server brings a new PluginManager, dropping the plugins and handlers of any
		// earlier start.
		Bukkit.setServer(new Server());
		factions = new Factions(factionsVersion);
		if (!factionsVersion.equals("none")) {
			Bukkit.getPluginManager().addPlugin(factions);
		}
		Plugin plugin = Bukkit.getPluginManager().loadPlugin(jar);
		Bukkit.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	/**
	 * Fires "attacker how type land" (see the README) and tells whether it was cancelled, with
	 * what the player was told.
	 */
	public static String hit(String line) {
		String[] words = line.trim().split("\\s+");
		// Any other word count leaves how empty, which gives the usage error.
		String how = words.length == 4 ? words[1] : "";
		DamageCause cause = how.equals("hit") ? DamageCause.ENTITY_ATTACK : how.equals("arrow") ? DamageCause.PROJECTILE
				: how.equals("potion") || how.equals("magic") ? DamageCause.MAGIC : null;
		if (cause == null) {
			return "error: expected <attacker> <hit|arrow|potion|magic> <entity type> <land>";
		}
		try {
			Entity victim = new Entity(EntityType.valueOf(words[2]), LAND);
			factions.claim(LAND, words[3].equals("-") ? null : words[3]);
			String[] who = words[0].split("@");
			Entity attacker;
			// A first word that names no EntityType is a player: alice@Red joins Red, and a bare
			// name joins no faction.
			try {
				attacker = new Entity(EntityType.valueOf(who[0]), LAND);
			} catch (IllegalArgumentException e) {
				attacker = new Player(who[0], LAND);
				factions.join((Player) attacker, who.length > 1 ? who[1] : null);
			}
			// Only arrow and potion go through a projectile that the attacker shot.
			Entity damager = how.equals("hit") || how.equals("magic") ? attacker
					: new Projectile(cause == DamageCause.MAGIC ? EntityType.SPLASH_POTION : EntityType.ARROW, attacker);
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim, cause);
			Bukkit.getPluginManager().callEvent(event);
			String result = event.isCancelled() ? "cancelled" : "allowed";
			if (attacker instanceof Player) {
				for (String message : ((Player) attacker).getMessages()) {
					result += " " + message;
				}
			}
			return result;
		} catch (IllegalArgumentException e) {
			return "error: " + e.getMessage();
		}
	}
}
