// Stand-in.
package net.minecraft.world.item;

/**
 * Only two items; Minecraft's Items has many.
 */
public class Items {
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
    public static final Item POTION = new Item(new Item.Properties());
}
