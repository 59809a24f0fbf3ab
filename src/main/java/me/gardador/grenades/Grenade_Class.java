/*
 * Turns specially named eggs into thrown grenades. A left click with an item whose display name
 * matches the configured name spawns a named egg projectile and takes one egg from the hand, and a
 * right click with it is cancelled. When an egg lands, it explodes only if its custom name matches
 * that same name, and it then deals flat damage to nearby mobs of a few types and to players.
 * Config values are read fresh on each event.
 */
package me.gardador.grenades;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Grenade_Class implements Listener {

	// Left click launches a grenade, right click is blocked
	@EventHandler
	public void onClickGrenade(PlayerInteractEvent e) {

		String gren = Main.inst.config.getString("Settings.grenade.name");

		// Left and right clicks both apply the same null and item-meta guards before the name is
		// compared.
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
			if (e.getItem() == null) {
				return;
			}
			if (!e.getItem().hasItemMeta()) {
				return;
			}
			// Both sides are compared after translating '&' colour codes, so a config of
			// "&3&lGrenade" matches the coloured item name, ignoring case.
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(Main.inst.color(gren))) {

				grenadeLaunch(e.getPlayer());

			}
		}
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getItem() == null) {
				return;
			}
			if (!e.getItem().hasItemMeta()) {
				return;
			}
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(Main.inst.color(gren))) {
				// Cancelling stops the normal right-click throw, and updateInventory resyncs the
				// client so the egg still shows in the hand.
				e.setCancelled(true);
				e.getPlayer().updateInventory();
			}
		}
	}

	// Launch grenade
	@SuppressWarnings("deprecation")
	public void grenadeLaunch(Player p) {
		Material grenade = Material.EGG;
		// Only the material is checked here, and the caller has already matched the name.
		if (p.getInventory().getItemInMainHand().getType() == grenade
				|| p.getInventory().getItemInOffHand().getType() == grenade) {

			Location loc = p.getEyeLocation();
			String sw = p.getWorld().getName();
			Egg egg = (Egg) Bukkit.getServer().getWorld(sw).spawnEntity(loc, EntityType.EGG);
			// This custom name is what onLand checks. Eggs thrown in the normal way have no custom
			// name and are ignored.
			egg.setCustomName(Main.inst.color(Main.inst.config.getString("Settings.grenade.name")));
			egg.setCustomNameVisible(true);

			// The look direction is a unit vector, so multiply(1) keeps a speed of one block per
			// tick.
			egg.setVelocity(p.getLocation().getDirection().multiply(1));
			removeGrenade(p);
			p.updateInventory();
		}
	}

	@SuppressWarnings("deprecation")
	public void removeGrenade(Player p) {
		// For example, a held stack of 5 is set to 4 through Main.setAmount, and a stack of 1 is
		// replaced by air in the held slot.
		if (p.getInventory().getItemInMainHand().getAmount() > 1) {
			int set = p.getInventory().getItemInMainHand().getAmount() - 1;
			Main.inst.setAmount(p, set);
		} else {
			if (p.getInventory().getItemInMainHand().getAmount() == 1) {
				int slot = p.getInventory().getHeldItemSlot();
				p.getInventory().setItem(slot, new ItemStack(Material.AIR));
			} else {
				if (p.getInventory().getItemInOffHand().getAmount() > 1) {
					int set = p.getInventory().getItemInMainHand().getAmount() - 1;
					Main.inst.setAmount(p, set);
				}
			}
		}
	}

	// Whenever eggs land
	@EventHandler
	public void onLand(ProjectileHitEvent e) {
		Projectile p = e.getEntity();
		if (!(p instanceof Egg)) {
			return;
		}

		String gname = Main.inst.config.getString("Settings.grenade.name");
		int range = Main.inst.config.getInt("Settings.grenade.range");
		double damage = Main.inst.config.getDouble("Settings.grenade.damage");
		int blockdamage = Main.inst.config.getInt("Settings.grenade.block-damage");

		Egg egg = (Egg) p;

		if (egg.getCustomName() == null) {
			return;
		}

		if (egg.getCustomName().equalsIgnoreCase(Main.inst.color(gname))) {

			// The explosion power comes from block-damage, which defaults to 2 in Main.
			egg.getWorld().createExplosion(egg.getLocation(), blockdamage);

			// The search is a box reaching range blocks along each axis (default 5). Each listed
			// type takes the configured damage regardless of distance, on top of the explosion,
			// while other entities take only the explosion.
			for (Entity en : egg.getNearbyEntities(range, range, range)) {

				if (en instanceof Zombie) {
					Zombie z = (Zombie) en;
					z.damage(damage);
				}

				if (en instanceof Skeleton) {
					Skeleton s = (Skeleton) en;
					s.damage(damage);
				}

				if (en instanceof Slime) {
					Slime s = (Slime) en;
					s.damage(damage);
				}

				if (en instanceof Player) {
					Player pl = (Player) en;
					pl.damage(damage);
				}

				if (en instanceof Chicken) {
					Chicken c = (Chicken) en;
					c.damage(damage);
				}

				if (en instanceof Sheep) {
					Sheep s = (Sheep) en;
					s.damage(damage);
				}
			}
		} else {
			return;
		}
	}
}
