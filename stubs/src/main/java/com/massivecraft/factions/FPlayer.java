// Stand-in for the Factions plugin.
package com.massivecraft.factions;

import org.bukkit.entity.Player;

public class FPlayer {

	private final Player player;

	FPlayer(Player player) {
		this.player = player;
	}

	public Faction getFaction() {
		// Builds a new Faction on each call; Factions returns its stored one.
		return new Faction(Factions.get().factionOf(player));
	}
}
