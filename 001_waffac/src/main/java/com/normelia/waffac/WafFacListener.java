package com.normelia.waffac;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Registers itself with the server when constructed.
 */
public class WafFacListener implements Listener{

	private WafFac plugin;
	
    public WafFacListener(WafFac plugin)
    {
    	this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    /**
     * Prevent damage to protected animals by players outside their own faction's land
     */
    
    @EventHandler(priority = EventPriority.NORMAL)
    public void wafFacEntityDamage(EntityDamageByEntityEvent event)
    {
    	
    	// we don't know yet who is attacking. could be an arrow.
		Player p;

		// First get the entity use type, and skip if it's not a protected animal
		Entity e = event.getEntity();
		// Only entity types listed under animals-protect reach the checks below.
		if(!plugin.isProtected(e.getType().toString())) return;

		if (event.getDamager() instanceof Player) {
			p = (Player) event.getDamager();
		} else {
			// was this an arrow? is the shooter a player?
			if (event.getDamager() instanceof Projectile && (event.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE) ||
				event.getCause().equals(EntityDamageEvent.DamageCause.MAGIC))) {
				
				// Projectile and magic damage is charged to the shooter. Damage from non-player
				// shooters, from other damagers and from any other cause is always allowed.
				Projectile projectile = (Projectile) event.getDamager();
				if(projectile.getShooter() instanceof Player) {
					p = (Player) projectile.getShooter();
				} else {
					return;
				}
			} else {
				return;
			}
		} 

		Location loc = e.getLocation();
		String locFacName = plugin.getLocationFacName(loc);
		// Any name ending in "wilderness" collapses to plain "wilderness", so it can match config
		// entries and the player's faction name.
		if (locFacName.endsWith("wilderness")) {
			locFacName = "wilderness";
		}
		

		// Is the location flagged as a globally Unsafe area? (i.e. murderholes)
		if (plugin.isUnsafeLand(locFacName)) {
			// allow any player to kill here
			return;
		}
		
		
		// Is the location flagged as a globally Safe area? (i.e. spawn)
		if (plugin.isSafeLand(locFacName)) {
			// Nobody may kill here, no matter the faction
			// This check runs after the always-killable list, so a faction named in both lists
			// stays killable.
			p.sendMessage(ChatColor.DARK_RED + this.plugin.getConfig().getString("stop-killing-msg", "You can't do that here"));			
			event.setCancelled(true);
			return;
		}		
		 
		// check faction
	
		String pFacName = plugin.getPlayerFacName(p);
		if (pFacName.endsWith("wilderness")) {
			pFacName = "wilderness";
		}
		
		// if a player is a member of the location's faction, let them kill
		if (pFacName.equals(locFacName)) {
			// Same-faction players may kill. A player whose faction name also ends in "wilderness"
			// may kill in wilderness.
			return;
		}
		
		// disallow the kill		
		p.sendMessage(ChatColor.DARK_RED + this.plugin.getConfig().getString("stop-killing-msg", "You can't do that here"));			
		event.setCancelled(true);
    } 
 
}
