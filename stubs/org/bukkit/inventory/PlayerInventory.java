// Stand-in for Bukkit's PlayerInventory: a hotbar held at slot 0.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[9];

	/**
	 * Never merges into a matching stack, as Bukkit does.
	 */
	public void addItem(ItemStack stack) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null || slots[i].getType() == Material.AIR) {
				slots[i] = stack;
				return;
			}
		}
	}

	public void setItem(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	public int getHeldItemSlot() {
		return 0;
	}

	public ItemStack getItemInMainHand() {
		return slots[getHeldItemSlot()];
	}

	public ItemStack getItemInOffHand() {
		return new ItemStack(Material.AIR);
	}
}
