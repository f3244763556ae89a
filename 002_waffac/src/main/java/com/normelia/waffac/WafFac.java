package com.normelia.waffac;

import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public final class WafFac extends JavaPlugin {

    @Override
	public void onEnable() {

		// Writes the bundled config.yml only if none exists, so the getBoolean reads below find
		// real values. A missing key reads as false.
		saveDefaultConfig();

		// register our event handlers
		new WafFacListener(this);

        // insert protected mobs into the HashMap
        // A type set to false is still a key, so the listener finds it but leaves it unprotected.
        // Types never set are ignored.
        WafFacListener.setProtect(EntityType.MUSHROOM_COW, getConfig().getBoolean("animals.MUSHROOM_COW"));
        WafFacListener.setProtect(EntityType.COW, getConfig().getBoolean("animals.COW"));
        WafFacListener.setProtect(EntityType.WOLF, getConfig().getBoolean("animals.WOLF"));
        WafFacListener.setProtect(EntityType.PIG, getConfig().getBoolean("animals.PIG"));
        WafFacListener.setProtect(EntityType.OCELOT, getConfig().getBoolean("animals.OCELOT"));
        WafFacListener.setProtect(EntityType.SHEEP, getConfig().getBoolean("animals.SHEEP"));
        WafFacListener.setProtect(EntityType.CHICKEN, getConfig().getBoolean("animals.CHICKEN"));
        WafFacListener.setProtect(EntityType.SQUID, getConfig().getBoolean("animals.SQUID"));

        // insert zone overrides into the HashMap
        // A true override means damage in that zone is never cancelled.
        WafFacListener.setEnable("SafeZone", getConfig().getBoolean("override.SafeZone"));
        WafFacListener.setEnable("WarZone", getConfig().getBoolean("override.WarZone"));
        WafFacListener.setEnable("Wilderness", getConfig().getBoolean("override.Wilderness"));

		getLogger().info("Waf's FAP plugin has finished initializing");
	}

	@Override
	public void onDisable() {
		getLogger().info("Waf's FAP plugin is disabled");
	}

}
