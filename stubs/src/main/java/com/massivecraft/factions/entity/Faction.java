// Stand-in for the Factions plugin.
package com.massivecraft.factions.entity;

/**
 * A faction as the 2.x API names it.
 */
public class Faction {

	private final String name;

	Faction(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
