// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class InventoryMenu {
    private final List<ItemStack> craftSlots = new ArrayList<>();

    public List<ItemStack> getCraftSlots() { return craftSlots; }
}
