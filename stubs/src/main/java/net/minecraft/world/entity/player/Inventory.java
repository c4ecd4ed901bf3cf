// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean contains(ItemStack stack) {
        return items.stream().anyMatch(s -> !s.isEmpty() && s.getItem() == stack.getItem());
    }

    /** Removes up to maxCount matching items, from the inventory then the crafting grid; returns how many. */
    public int clearOrCountMatchingItems(Predicate<ItemStack> matches, int maxCount, List<ItemStack> craftSlots) {
        int removed = 0;
        for (List<ItemStack> slots : List.of(items, craftSlots)) {
            for (ItemStack stack : slots) {
                if (!matches.test(stack)) continue;
                int taken = Math.min(stack.getCount(), maxCount - removed);
                stack.shrink(taken);
                removed += taken;
            }
        }
        return removed;
    }

    public boolean add(ItemStack stack) { return items.add(stack); }
}
