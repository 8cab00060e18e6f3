// Stand-in for the Bukkit API's configuration: dotted paths to values, kept in YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> map = new LinkedHashMap<String, Object>();

	/**
	 * Stores each path as one flat key, unlike Bukkit, which splits dotted paths into nested
	 * sections.
	 */
	public void set(String path, Object value) { map.put(path, value); }

	public String getString(String path) { return (String) map.get(path); }

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) { return (List<String>) map.getOrDefault(path, new ArrayList<String>()); }

	public boolean contains(String path) {
		for (String key : map.keySet()) {
			if (key.equals(path) || key.startsWith(path + ".")) {
				return true;
			}
		}
		return false;
	}

	public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dumpAsMap(map)); }

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
			if (loaded != null) {
				cfg.map.putAll(loaded);
			}
		} catch (IOException e) {
		}
		return cfg;
	}
}
