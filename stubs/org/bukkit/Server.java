// Stand-in for a Minecraft server, its world and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Server {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the name; Bukkit returns null for an unknown world.
	 */
	public Server getWorld(String name) {
		return this;
	}

	public String getName() {
		return "world";
	}

	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}

	/**
	 * Runs handlers in registration order, without the priority ordering Bukkit applies.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(l, event);
				}
			}
		}
	}

	/**
	 * Ignores the type and always adds an Egg, where Bukkit spawns the requested type.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Egg egg = new Egg();
		egg.location = location;
		entities.add(egg);
		return egg;
	}

	/**
	 * Only prints; a Bukkit explosion also hurts entities and blocks.
	 */
	public void createExplosion(Location l, float power) {
		System.out.println("Explosion of power " + power + " at " + l.x + " " + l.y + " " + l.z);
	}

	// Enables the plugin, then runs each line typed
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		new me.gardador.grenades.Main().onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] w = line.split(" +");
			Player p = Bukkit.getPlayer(w[0]);
			if (w[0].equals("join")) {
				server.entities.add(new Player(w[1], false));
			} else if (w[0].equals("summon")) {
				Entity e = (Entity) Class.forName("org.bukkit.entity." + w[1]).newInstance();
				e.location = new Location(Double.valueOf(w[2]), Double.valueOf(w[3]), Double.valueOf(w[4]));
				server.entities.add(e);
			} else if (w[0].equals("land")) {
				for (Entity e : new ArrayList<>(server.entities)) {
					if (e instanceof Egg) {
						server.callEvent(new ProjectileHitEvent((Egg) e));
						server.entities.remove(e);
					}
				}
			} else if (p != null && line.matches("\\S+ (left|right)")) {
				PlayerInteractEvent e = new PlayerInteractEvent(p, Action.valueOf(w[1].toUpperCase() + "_CLICK_AIR"),
						p.getInventory().getItemInMainHand());
				server.callEvent(e);
				if (e.cancelled) {
					System.out.println("Cancelled: " + line);
				}
			} else {
				CommandSender sender = p != null ? p : new Player("CONSOLE", true);
				w = line.substring(line.indexOf('/') + 1).split(" +");
				Command cmd = server.commands.get(w[0]);
				if (cmd == null) {
					System.out.println("Unknown command: " + w[0]);
				} else {
					cmd.executor.onCommand(sender, cmd, w[0], Arrays.copyOfRange(w, 1, w.length));
				}
			}
		}
	}
}
