// Stand-in for the Bukkit server API.
package org.bukkit;

public class Location {

	private final double x, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.z = z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}
}
