package me.gardador.grenades;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/*Simple plugin that gives the player an item egg called "Grenade" which
 *is thrown on left click. When it lands it causes an explosion.
 */

public class Main extends JavaPlugin {
	/**
	 * Set in the constructor so the listener and the command can reach config and helpers.
	 */
	public static Main inst;
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(new Grenade_Class(), this);
		getCommand("grenade").setExecutor(new Commands());
		genConfig();
		saveConfig();
	}

	public Main() {
		inst = this;
	}

	FileConfiguration config = this.getConfig();

	// Generates the default config on first use.
	public void genConfig() {
		// Defaults are written only when this path is missing, so an existing config keeps its
		// values.
		if (!config.contains("Settings.")) {
			config.set("Settings.grenade.name", "&3&lGrenade");
			config.set("Settings.grenade.block-damage", 2);
			config.set("Settings.grenade.damage", 8);
			config.set("Settings.grenade.range", 5);
			
			saveConfig();
		}
	}

	// Convert seconds into ticks
	public int ticksTime(int seconds) {
		// 3 seconds gives 60 ticks.
		return seconds * 20;
	}

	// Convert color codes
	public String color(String msg) {
		// "&3&lGrenade" becomes "Grenade" in dark aqua bold.
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	// Spawn an item grenade stack
	@SuppressWarnings("deprecation")
	public void spawnGrenade(Player p, int amount) {
		ItemStack egg = new ItemStack(Material.EGG, amount);
		ItemMeta eggm = egg.getItemMeta();
		eggm.setDisplayName(inst.color(inst.config.getString("Settings.grenade.name")));
		egg.setItemMeta(eggm);
		p.getInventory().addItem(egg);
	}
	
	//Set the amount of an item grenade stack
	@SuppressWarnings("deprecation")
	public void setAmount(Player p, int amount) {
		// This always changes the main hand stack, whichever hand held the grenade.
		p.getInventory().getItemInMainHand().setAmount(amount);
		p.updateInventory();
	}
}
