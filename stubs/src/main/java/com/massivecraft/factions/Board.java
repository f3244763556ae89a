// Stand-in for the Factions plugin.
package com.massivecraft.factions;

public class Board {

	public static Faction getFactionAt(FLocation flocation) {
		return new Faction(Factions.get().factionAt(flocation.location));
	}
}
