// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public class InventoryMenu {
    public Object getCraftSlots() { return null; }
}
