// Stand-in for the Factions plugin.
package com.massivecraft.factions.entity;

public class Faction {

	private final String name;

	Faction(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
