// Stand-in for the Factions plugin.
package com.massivecraft.factions.entity;

import com.massivecraft.factions.Factions;

import org.bukkit.entity.Player;

public class UPlayer {

	private final Player player;

	private UPlayer(Player player) {
		this.player = player;
	}

	/**
	 * Makes a new UPlayer on each call, where Factions looks up its stored player.
	 */
	public static UPlayer get(Player player) {
		return new UPlayer(player);
	}

	public Faction getFaction() {
		return new Faction(Factions.get().factionOf(player));
	}
}
