// Stand-in for the Bukkit API's player: an op holds every permission.
package org.bukkit.entity;

public class Player {
	boolean op;

	public Player(boolean op) { this.op = op; }

	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { System.out.println(message); }
}
