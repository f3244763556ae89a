package com.normelia.waffac;

import com.massivecraft.factions.entity.BoardColls;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.UPlayer;
import com.massivecraft.mcore.ps.PS;

import java.util.HashMap;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Cancels player damage to configured mob types on land owned by a faction the player does not
 * share.
 */
public class WafFacListener implements Listener {

	/**
	 * Static, so onEnable can fill both maps without holding the listener instance.
	 */
	static HashMap<EntityType, Boolean> wafProtectMap = new HashMap<EntityType, Boolean>();
    static HashMap<String, Boolean> wafEnableMap = new HashMap<String, Boolean>();
	private WafFac plugin;

	public WafFacListener(WafFac plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.plugin = plugin;
	}


    public static void setProtect(EntityType entityType, Boolean enabled) {
        wafProtectMap.put(entityType, enabled);
    }

    public static void setEnable(String zone, Boolean enabled) {
        wafEnableMap.put(zone, enabled);
    }


	@EventHandler(priority = EventPriority.NORMAL)
	public void wafFacEntityDamage(EntityDamageByEntityEvent event){

        Entity entity = event.getEntity();

        // if entity isnt one we are watching, ignore
        if (!wafProtectMap.containsKey(entity.getType())) {
            return;
        }

        // If they are protected
        else if (wafProtectMap.get(entity.getType())) {

            // if theyre damaged by a player - do this
            Player p;
            // Damage counts only if a player dealt it directly or shot the projectile. Every other
            // damager leaves the event untouched.
            if (event.getDamager() instanceof Player) {
                p = (Player) event.getDamager();
            }

            // if theyre damaged by a projectile, check if its a player and do this
            else if (event.getDamager() instanceof Projectile && ((event.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE)) || (event.getCause().equals(EntityDamageEvent.DamageCause.MAGIC)))) {
                Projectile projectile = (Projectile) event.getDamager();
                if (projectile.getShooter() instanceof Player) {
                    p = (Player) projectile.getShooter();
                }

                // if its not a player though - ignore it
                else {
                    return;
                }
            }

            else { // if theyre not damaged by player or projectile : ignore
                return;
			}

            // get the faction at the entity's position
            Location location = entity.getLocation();
            Faction locationFaction = BoardColls.get().getFactionAt(PS.valueOf(location));

            // get the faction where the entity is and the factions the player is in
            String locationFactionName = locationFaction.getName();

            // treat any faction name ending in Wilderness as Wilderness
            if (locationFactionName.endsWith("Wilderness")) {
                // Any name with this suffix then matches the single "Wilderness" override key.
                locationFactionName = "Wilderness";
            }

            UPlayer uplayer = UPlayer.get(p);
            Faction playerFaction = uplayer.getFaction();

            // if the land is clear of our scanning, ignore
            if (wafEnableMap.containsKey(locationFactionName)) {
                // The override uses the normalised name. A zone whose entry is false is still
                // checked.
                if (wafEnableMap.get(locationFactionName)) {
                    return;
                }
            }

            // if its not a PvP zone and the faction name isnt their own - block/stop/cancel them
            if (!Objects.equals(locationFaction.getName(), playerFaction.getName())) {
                // This compares the raw land name, not the normalised one. The message falls back
                // to the default text if the config key is missing.
                p.sendMessage(ChatColor.DARK_RED + plugin.getConfig().getString("stop-killing-msg", "You can't do that here"));
                event.setCancelled(true);
            }
        }
	}
}
