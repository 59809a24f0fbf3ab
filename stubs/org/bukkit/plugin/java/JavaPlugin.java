// Stand-in for Bukkit's JavaPlugin, with no files.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		System.out.println("Saved config: " + config);
	}

	public Command getCommand(String name) {
		// Creates any name; Bukkit returns null for commands missing from plugin.yml.
		return Bukkit.getServer().commands.computeIfAbsent(name, Command::new);
	}
}
