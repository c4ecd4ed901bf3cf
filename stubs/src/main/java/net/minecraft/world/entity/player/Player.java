// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final InventoryMenu inventoryMenu = new InventoryMenu();
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    public final List<Component> messages = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public Player(Level level, String name) { super(level); this.name = name; }
    public Inventory getInventory() { return inventory; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public Component getName() { return Component.literal(name); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    /**
     * Never merges into a matching stack; Minecraft's addItem fills those before empty slots.
     */
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
    /**
     * Only records the stack; Minecraft spawns an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }
    public static class Inventory extends ArrayList<ItemStack> {
        // 36 slots; a spent stack frees its slot.
        public boolean add(ItemStack stack) { removeIf(ItemStack::isEmpty); return size() < 36 && super.add(stack); }
        public boolean contains(ItemStack stack) { return stream().anyMatch(item -> !item.isEmpty() && item.is(stack.getItem())); }
        /** Takes up to maxCount matching items; the crafting grid is always empty here. */
        public int clearOrCountMatchingItems(Predicate<ItemStack> matches, int maxCount, Object craftSlots) {
            int removed = 0;
            for (ItemStack stack : this) for (; removed < maxCount && !stack.isEmpty() && matches.test(stack); removed++) stack.shrink(1);
            return removed;
        }
    }
    public static class InventoryMenu {
        public Object getCraftSlots() { return null; }
    }
    public static class ItemCooldowns extends HashMap<Item, Integer> {
        /**
         * Keeps the ticks as given; Minecraft stores start and end ticks.
         */
        public void addCooldown(Item item, int ticks) { put(item, ticks); }
    }
}
