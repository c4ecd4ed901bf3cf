// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.item;

import java.util.HashMap;

/** Ticks left on each item's cooldown. */
public class ItemCooldowns extends HashMap<Item, Integer> {
    public void addCooldown(Item item, int ticks) { put(item, ticks); }
}
