// Stand-in for the Factions plugin.
package com.massivecraft.mcore.ps;

import org.bukkit.Location;

public class PS {

	private final Location location;

	private PS(Location location) {
		this.location = location;
	}

	public static PS valueOf(Location location) {
		return new PS(location);
	}

	public Location getLocation() {
		return location;
	}
}
