// Stand-in.
package net.minecraft.core;

import java.io.InputStream;
import java.util.*;
import java.util.function.BiFunction;
import com.google.gson.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final BiFunction<ResourceLocation, JsonObject, T> data;
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key, BiFunction<ResourceLocation, JsonObject, T> data) { this.key = key; this.data = data; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T register(ResourceLocation id, T value) { ids.put(value, id); byId.put(id, value); return value; }
    public T get(ResourceLocation id) {
        if (data == null) return byId.get(id);
        // Reads the JSON file from the classpath on every call and builds a new value, where a
        // game registry hands back its one stored entry.
        InputStream in = Registry.class.getResourceAsStream("/data/" + id.getNamespace() + "/" + key.location().getPath() + "/" + id.getPath() + ".json");
        if (in == null) return null;
        try (Scanner file = new Scanner(in)) {
            return data.apply(id, JsonParser.parseString(file.useDelimiter("\\A").next()).getAsJsonObject());
        }
    }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entry) {
        T value = get(entry.location());
        if (value == null) throw new IllegalStateException("Missing " + entry.location());
        return () -> value;
    }
}
