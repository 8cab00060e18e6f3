// Stand-in for the Bukkit API's plug-in base class.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
	static JavaPlugin plugin;

	public JavaPlugin() { plugin = this; }

	public abstract void onEnable();

	/**
	 * Returns the newest instance.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }
}
