/*
 * Handles the /grenade command by checking the grenade.use permission and giving grenade eggs to
 * an online player. It builds an egg stack named with the configured grenade name and adds it to
 * that player's inventory. That name is the marker the grenade listener later matches. It relies
 * on Main.inst and its config being set before any command runs.
 */
package me.gardador.grenades;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/* Command /grenade */

public class Commands implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("grenade")) {
			if (sender.hasPermission("grenade.use")) {
				
				// Only exactly three arguments reach the give path, and the first argument is not
				// read, so "/grenade give <name> 4" gives four grenades.
				if (args.length < 2) {
					sender.sendMessage(Main.inst.color("&7/grenade give <player> <amount>"));
				} else {
					if (args.length == 3) {
						Player target = Bukkit.getPlayer(args[1]);
						if (target == null) {
							sender.sendMessage(Main.inst.color("&7Player is not online or not a valid name."));
						} else {
							// The third argument becomes the stack size. The display name set next
							// must equal what Grenade_Class compares after colour translation, or
							// the eggs act as plain eggs.
							ItemStack egg = new ItemStack(Material.EGG, Integer.valueOf(args[2]));
							ItemMeta eggm = egg.getItemMeta();
							eggm.setDisplayName(Main.inst.color(Main.inst.config.getString("Settings.grenade.name")));
							egg.setItemMeta(eggm);
							target.getInventory().addItem(egg);
							target.sendMessage(Main.inst.color("&7You recieved " + args[2] + " grenade(s)."));
							sender.sendMessage(Main.inst.color("&7You gave " + args[2] + " grenade(s) to&d " + target.getName() + "."));
						}
					}
				}
			} else {
				sender.sendMessage(Main.inst.color("&7You do not have permissions for this command."));
			}

			return true;
		}
		return true;
	}
}
