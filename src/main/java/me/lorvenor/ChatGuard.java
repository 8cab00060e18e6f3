/*
 * Blocks chat messages containing any word listed in a YAML file and sends the sender a
 * configurable warning instead. Enabling registers the listener, creates the file if needed, then
 * seeds defaults on the server thread, which the chat handler later reads.
 */
package me.lorvenor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("deprecation")
public class ChatGuard extends JavaPlugin implements Listener {
	public static File folder = new File("plugins/ChatBlocker/");
	public static File wordsFile = new File("plugins/ChatBlocker/words.yml");
	/**
	 * Loaded when the class initialises, before onEnable creates the file, so a missing file
	 * yields an empty configuration.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(wordsFile);
	public static List<String> guardedWords = new ArrayList<String>();

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);

		if (!wordsFile.exists()) {
			folder.mkdir();
			try {
				wordsFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// write the default config one second after enabling
		Bukkit.getScheduler().scheduleSyncDelayedTask(this.getPlugin(ChatGuard.class), new Runnable() {
			public void run() {
				// Defaults are written only when no "settings" section exists, so an existing file
				// is kept; this lock is the same monitor onChat holds.
				if (!cfg.contains("settings")) synchronized (ChatGuard.this) {

					/*
					* set the defaults
					*/
					guardedWords.add("word1");

					//settings
					cfg.set("settings.message", "&cDon't write such words!");

					cfg.set("guardedWords", guardedWords);
					try {
						cfg.save(wordsFile);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}, 20L);
	}

	public void reserved() {
	}

	@EventHandler
	public synchronized void onChat(AsyncPlayerChatEvent event) {
		String msg = event.getMessage();
		Player player = event.getPlayer();

		for (String word : cfg.getStringList("guardedWords")) {
			// Case-sensitive substring test: with "word1", "myword12" is blocked but "WORD1"
			// passes.
			if (msg.contains(word)) {
				if (!player.hasPermission("cb.bypass")) {
					event.setCancelled(true);
					// Every "&" becomes "§", turning "&c" into a colour code.
					player.sendMessage(cfg.getString("settings.message").replaceAll("&", "§"));
					// A single match suffices, so the warning is sent once per message.
					break;
				}
				
			}
		}

	}
}
