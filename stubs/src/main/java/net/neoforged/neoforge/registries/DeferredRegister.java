// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    final String namespace;
    final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    <H extends DeferredHolder<T, ?>> H add(H holder) { entries.add(holder); return holder; }
    /**
     * A repeated name is simply added again here, while NeoForge throws IllegalArgumentException.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return add(new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name), supplier));
    }
    /**
     * Each call adds another listener here, while NeoForge allows only one event bus.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry.key().equals(registryKey))
                entries.forEach(holder -> holder.value = ((Registry<T>) event.registry).register(holder.id, holder.supplier.get()));
        });
    }
    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> constructor) {
            return add(new DeferredItem<>(ResourceLocation.fromNamespaceAndPath(namespace, name), () -> constructor.apply(new Item.Properties())));
        }
    }
    public static class DeferredHolder<R, T extends R> {
        final ResourceLocation id;
        final Supplier<? extends R> supplier;
        R value;
        DeferredHolder(ResourceLocation id, Supplier<? extends R> supplier) { this.id = id; this.supplier = supplier; }
        /**
         * Throws IllegalStateException while unbound, while NeoForge throws NullPointerException.
         */
        public T get() { if (value == null) throw new IllegalStateException("Not registered yet: " + id); return (T) value; }
    }
    public static class RegisterEvent extends Event {
        final Registry<?> registry;
        public RegisterEvent(Registry<?> registry) { this.registry = registry; }
    }
}
