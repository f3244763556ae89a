// Stand-in for the Factions plugin.
package com.massivecraft.factions;

public class Faction {

	private final String tag;

	Faction(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}
}
