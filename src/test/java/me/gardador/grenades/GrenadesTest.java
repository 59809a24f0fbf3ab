/*
 * Drives the grenade plugin end to end. Each test feeds console lines to Server.main, checks the
 * printed transcript, and then checks a player's main-hand stack. Every call to run starts a fresh
 * server, because Server.main replaces Bukkit.server and enables a new plugin instance. For that
 * reason hand must be called after run, and it reads that last server. The cases cover the saved
 * default settings, the replies of the give command, clicks while holding grenades, and a landing
 * that explodes and damages what is in range.
 */
package me.gardador.grenades;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class GrenadesTest {

	// Types the lines at the console of a new stand-in server
	private String run(String... lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Lines are joined with newlines so that the Scanner in Server.main reads each one as a
		// single command. With no lines the input is empty, so main only enables the plugin.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		System.setOut(stdout);
		return out.toString();
	}

	private ItemStack hand(String player) {
		return Bukkit.getPlayer(player).getInventory().getItemInMainHand();
	}

	@Test
	public void enableSavesDefaults() throws Exception {
		assertTrue(run().startsWith("Saved config: {Settings.grenade.name=&3&lGrenade, "
				+ "Settings.grenade.block-damage=2, Settings.grenade.damage=8, Settings.grenade.range=5}"));
	}

	@Test
	public void give() throws Exception {
		// The bare give prints its usage and Bob is not online. Alex is refused because a joined
		// player is not an operator, so only the console line that names Steve succeeds.
		assertTrue(run("join Steve", "join Alex", "grenade give", "grenade give Bob 1", "grenade give Steve 2",
				"Alex /grenade give Alex 1").endsWith("[CONSOLE] §7/grenade give <player> <amount>\n"
				+ "[CONSOLE] §7Player is not online or not a valid name.\n[Steve] §7You recieved 2 grenade(s).\n"
				+ "[CONSOLE] §7You gave 2 grenade(s) to§d Steve.\n[Alex] §7You do not have permissions for this command.\n"));
		assertEquals(2, hand("Steve").getAmount());
	}

	@Test
	public void clicks() throws Exception {
		// Two grenades go into the hand, and after one right and one left click the hand holds 1.
		// Only the right click is reported as cancelled.
		assertTrue(run("join Steve", "grenade give Steve 2", "Steve right", "Steve left").endsWith("Cancelled: Steve right\n"));
		assertEquals(1, hand("Steve").getAmount());
	}

	@Test
	public void landing() throws Exception {
		// Steve stands at the default 0 64 0, so his eye is at 64 + 1.62 = 65.62, where the
		// expected explosion sits. The sheep at x 9 is beyond range 5 and takes no damage, and the
		// plainly summoned egg is expected to add no output.
		assertTrue(run("join Steve", "grenade give Steve 1", "summon Zombie 2 64 3", "summon Skeleton 2 64 3",
				"summon Slime 2 64 3", "summon Chicken 2 64 3", "summon Sheep 2 64 3", "summon Sheep 9 64 0",
				"Steve left", "summon Egg 0 64 0", "land").endsWith("Explosion of power 2.0 at 0.0 65.62 0.0\n"
				+ "Player!Zombie!Skeleton!Slime!Chicken!Sheep!".replace("!", " takes 8.0 damage\n")));
		assertEquals(Material.AIR, hand("Steve").getType());
	}
}
