// Stand-in for the Bukkit server API.
package org.bukkit.entity;

public class Projectile extends Entity {

	private final Entity shooter;

	public Projectile(EntityType type, Entity shooter) {
		super(type, shooter.getLocation());
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
