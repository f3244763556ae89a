// Stand-in for the Factions plugin.
package com.massivecraft.factions;

import org.bukkit.entity.Player;

public class FPlayers {

	public static FPlayers i = new FPlayers();

	public FPlayer get(Player player) {
		return new FPlayer(player);
	}
}
