// Stand-in for the Factions plugin.
package com.massivecraft.factions;

import org.bukkit.Location;

public class FLocation {

	final Location location;

	public FLocation(Location location) {
		this.location = location;
	}
}
