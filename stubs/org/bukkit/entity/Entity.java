// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
	public Location location = new Location(0, 64, 0);
	private String customName;

	public Location getLocation() {
		return location;
	}

	public Server getWorld() {
		return Bukkit.getServer();
	}

	/**
	 * Ignores the vector; Bukkit moves the entity.
	 */
	public void setVelocity(Vector v) {
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().entities) {
			Location l = e.location;
			if (e != this && Math.abs(l.x - location.x) <= x && Math.abs(l.y - location.y) <= y
					&& Math.abs(l.z - location.z) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	/**
	 * Only prints; Bukkit lowers health.
	 */
	public void damage(double amount) {
		System.out.println(getClass().getSimpleName() + " takes " + amount + " damage");
	}
}
