/*
 * Bukkit plugin entry class that, on enable, detects which Factions API to use, registers the
 * damage listener and loads three config lists into lookup maps. Animal type names are stored
 * uppercase and area names lowercase, and only key presence is checked. The listener calls the
 * lookup methods and the two faction-name helpers, which branch on facVersion as set here. If
 * Factions is missing, onEnable returns early: no listener is registered, the maps stay empty and
 * facVersion stays "none".
 */
package com.normelia.waffac;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.entity.BoardColls;
import com.massivecraft.factions.entity.UPlayer;
import com.massivecraft.mcore.ps.PS;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class WafFac extends JavaPlugin{

	/**
	 * Values are always true; only the keys matter. A config entry "cow" is stored as "COW",
	 * matching EntityType.toString() as passed by the listener.
	 */
	HashMap <String, Boolean> wafProtect = new HashMap<String, Boolean>();
	HashMap <String, Boolean> wafKillzone = new HashMap<String, Boolean>();
	HashMap <String, Boolean> wafSafezone = new HashMap<String, Boolean>();
	
	String facVersion = "none";
	
	@Override
	public void onEnable(){
		this.saveDefaultConfig();
		
		Plugin facPlugin = Bukkit.getPluginManager().getPlugin("Factions");
		if (facPlugin == null) {
			this.getLogger().severe("Can not load Animal Protection, no factions plugin found");
			return;
		}
		String facFullVersion = facPlugin.getDescription().getVersion();
		this.getLogger().info("Factions version is " + facFullVersion);
		// Only a version starting with "2." selects the 2.x API; any other string, such as "1.8",
		// falls back to the 1.6 calls.
		if (facFullVersion.startsWith("2.")) {
			this.getLogger().info("Initializing with factions 2.x integration");
			facVersion = "2.0";
		} else {
			this.getLogger().info("Initializing with factions 1.6.x integration");
			facVersion = "1.6";
		}		
				
		new WafFacListener(this);
		
		List<String> listAnimalProt = this.getConfig().getStringList("animals-protect");
		List<String> listAreaKillable = this.getConfig().getStringList("areas-always-killable");
		List<String> listAreaSafe = this.getConfig().getStringList("areas-never-killable");

		
		if (listAnimalProt.size() > 0) {
			for(int i = 0; i < listAnimalProt.size(); i++)
			{
				wafProtect.put(listAnimalProt.get(i).toUpperCase(), true);
			}
		}
		

		if (listAreaKillable.size() > 0) {
			for(int i = 0; i < listAreaKillable.size(); i++)
			{
			    wafKillzone.put(listAreaKillable.get(i).toLowerCase(), true);
			}
		}

		if (listAreaSafe.size() > 0) {
			for(int i = 0; i < listAreaSafe.size(); i++)
			{
			    wafSafezone.put(listAreaSafe.get(i).toLowerCase(), true);
			}
		}
		
		this.getLogger().info("Waf's FAP plugin has finished initializing");
	}
	
	
	@Override
	public void onDisable(){
		this.getLogger().info("Waf's FAP plugin is disabled");
	}

	public boolean isProtected(String animalName) {
		// The argument is not case-folded here, so callers must pass the uppercase type name.
		if (wafProtect.containsKey(animalName)) {
			return true;
		} else {
			return false;
		}
	}

	
	
	public boolean isSafeLand(String landName) {
		
		// Both the config entries and the argument are lowercased, so "Spawn" matches a config
		// entry "SPAWN".
		if (wafSafezone.containsKey(landName.toLowerCase())) {
			return true;
		} else {
			return false;
		}
		
	}

	public boolean isUnsafeLand(String landName) {
		
		if (wafKillzone.containsKey(landName.toLowerCase())) {
			return true;
		} else {
			return false;
		}
		
	}
	
	public String getLocationFacName(Location loc) {
		// Stays "none" when facVersion is unrecognised, which logs a message instead of querying
		// Factions.
		String locFacName = "none";
		if (facVersion.equals("1.6")) {
			Faction locFac = Board.getFactionAt(new FLocation(loc));
			locFacName = locFac.getTag().toLowerCase();
		} else if (facVersion.equals("2.0")) {
			com.massivecraft.factions.entity.Faction locFac = BoardColls.get().getFactionAt(PS.valueOf(loc));
			locFacName = locFac.getName().toLowerCase();
		} else {
			this.getLogger().info("Unknown factions version [" + facVersion + "]");
		}
		return locFacName;
	}
	
	public String getPlayerFacName(Player p) {
		// Lowercased like getLocationFacName's result, so the listener can compare the two with
		// equals.
		String pFacName = "none";
		if (facVersion.equals("1.6")) {
			FPlayer fplayer = FPlayers.i.get(p);
			Faction pFac = fplayer.getFaction();
			pFacName = pFac.getTag().toLowerCase();
		} else if (facVersion.equals("2.0")) {
			UPlayer uplayer = UPlayer.get(p);
			com.massivecraft.factions.entity.Faction pFac = uplayer.getFaction();
			pFacName = pFac.getName().toLowerCase();
		} else {
			this.getLogger().info("Unknown factions version [" + facVersion + "]");
		}
		return pFacName;
	}
}
