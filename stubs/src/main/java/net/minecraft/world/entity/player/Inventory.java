// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();
    public boolean contains(ItemStack stack) { return items.stream().anyMatch(item -> !item.isEmpty() && item.is(stack.getItem())); }
    /** Takes up to maxCount matching items; the crafting grid is always empty here. */
    public int clearOrCountMatchingItems(Predicate<ItemStack> matches, int maxCount, Object craftSlots) {
        int removed = 0;
        for (ItemStack stack : items) {
            int taken = matches.test(stack) ? Math.min(stack.getCount(), maxCount - removed) : 0;
            stack.shrink(taken);
            removed += taken;
        }
        return removed;
    }
    public boolean add(ItemStack stack) { return items.add(stack); }
}
