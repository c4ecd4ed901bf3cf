// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Unlike NeoForge's DeferredItem, this one lacks ItemLike and toStack.
 */
public class DeferredItem<T extends Item> extends DeferredRegister.DeferredHolder<Item, T> {
    DeferredItem(ResourceLocation id, Supplier<? extends Item> supplier) { super(id, supplier); }
}
