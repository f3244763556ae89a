// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Player extends Entity {

	private final String name;
	private final List<String> messages = new ArrayList<String>();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only stores the text for getMessages, a method that Bukkit's Player does not have.
	 */
	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
