// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.entity.*;

public class Bukkit {
	public static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		for (Entity e : server.entities) {
			// Matches whole names only; Bukkit also matches name prefixes.
			if (e instanceof Player && ((Player) e).getName().equalsIgnoreCase(name)) {
				return (Player) e;
			}
		}
		return null;
	}
}
