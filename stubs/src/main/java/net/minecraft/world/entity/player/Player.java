// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final InventoryMenu inventoryMenu = new InventoryMenu();
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    public final List<Component> messages = new ArrayList<>();
    public Player(Level level, String name) { super(level); this.name = name; }
    public Inventory getInventory() { return inventory; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public Component getName() { return Component.literal(name); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
}
