// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> {
    final ResourceLocation id;
    final Supplier<? extends R> supplier;
    R value;
    DeferredHolder(ResourceLocation id, Supplier<? extends R> supplier) { this.id = id; this.supplier = supplier; }
    public T get() { if (value == null) throw new IllegalStateException("Registry object not present: " + id); return (T) value; }
}
