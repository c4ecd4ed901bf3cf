// Minecraft stand-in for this project.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final BiFunction<ResourceLocation, JsonObject, T> data;
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, null); }

    /** A data-driven registry: an entry is read from data/<namespace>/<registry>/<path>.json, if the classpath has it. */
    public Registry(ResourceKey<? extends Registry<T>> key, BiFunction<ResourceLocation, JsonObject, T> data) {
        this.key = key;
        this.data = data;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public T register(ResourceLocation id, T value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) {
        if (data == null) return byId.get(id);
        try (InputStream in = Registry.class.getResourceAsStream("/data/" + id.getNamespace() + "/" + key.location().getPath() + "/" + id.getPath() + ".json")) {
            return in == null ? null : data.apply(id, JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ResourceLocation getKey(T value) { return ids.get(value); }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entry) {
        T value = get(entry.location());
        if (value == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + entry.location());
        return () -> value;
    }
}
