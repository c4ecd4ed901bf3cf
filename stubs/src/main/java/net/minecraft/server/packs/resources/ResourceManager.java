// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/** Reads the data packs on the classpath. */
public class ResourceManager {
    /** data/<namespace>/<folder>/<path>.json, or null when it does not exist. */
    public static JsonObject json(ResourceLocation id, String folder) {
        InputStream in = ResourceManager.class.getResourceAsStream("/data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
