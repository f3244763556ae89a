// Stand-in for the Bukkit server API.
package org.bukkit.entity;

public enum EntityType {
	MUSHROOM_COW, COW, WOLF, PIG, OCELOT, SHEEP, CHICKEN, SQUID, PLAYER, ARROW, SPLASH_POTION, SKELETON, ZOMBIE
}
