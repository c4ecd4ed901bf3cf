// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;

public class ItemCooldowns extends HashMap<Item, Integer> {
    public void addCooldown(Item item, int ticks) { put(item, ticks); }
}
