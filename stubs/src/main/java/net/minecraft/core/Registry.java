// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Holder.Reference<T> register(ResourceLocation id, T value) {
        byId.put(id, value);
        ids.put(value, id);
        return new Holder.Reference<>(ResourceKey.create(key, id), value);
    }

    public T get(ResourceLocation id) { return byId.get(id); }

    public ResourceLocation getKey(T value) { return ids.get(value); }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entry) {
        T value = get(entry.location());
        if (value == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + entry.location());
        return new Holder.Reference<>(entry, value);
    }
}
