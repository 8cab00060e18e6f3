// Stand-in for the Minecraft server and its Bukkit API: a console where each line is one chat message.
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import me.lorvenor.ChatGuard;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static ChatGuard listener;

	public static Bukkit getPluginManager() { return new Bukkit(); }

	public static Bukkit getScheduler() { return new Bukkit(); }

	public void registerEvents(Listener listener, JavaPlugin plugin) { Bukkit.listener = (ChatGuard) listener; }

	/**
	 * Unlike Bukkit, which queues the task and returns at once, this blocks the caller 50 ms per
	 * tick, then runs it.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		try {
			Thread.sleep(ticks * 50);
		} catch (InterruptedException e) {
		}
		task.run();
	}

	public static void main(String[] args) {
		new File("plugins").mkdir();
		new ChatGuard().onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(line.startsWith("op ")), line);
			listener.onChat(event);
			if (!event.isCancelled()) {
				System.out.println("<chat> " + line);
			}
		}
	}
}
