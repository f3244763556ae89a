// Stand-in for the Factions plugin.
package com.massivecraft.factions.entity;

import com.massivecraft.factions.Factions;
import com.massivecraft.mcore.ps.PS;

public class BoardColls {

	/**
	 * Makes a new instance on each call, where Factions returns one shared instance.
	 */
	public static BoardColls get() {
		return new BoardColls();
	}

	public Faction getFactionAt(PS ps) {
		return new Faction(Factions.get().factionAt(ps.getLocation()));
	}
}
