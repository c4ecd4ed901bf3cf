// Minecraft stand-in for this project.
package net.minecraft.world.inventory;

public class InventoryMenu {
    public Object getCraftSlots() { return null; }
}
