// Stand-in for the Factions plugin.
package com.massivecraft.factions;

/**
 * A faction as the 1.6 API names it.
 */
public class Faction {

	private final String tag;

	Faction(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}
}
