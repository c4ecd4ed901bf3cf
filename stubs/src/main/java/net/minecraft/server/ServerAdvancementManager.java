// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.server;

import com.google.gson.JsonObject;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
    /** The advancement in data/<namespace>/advancement/<path>.json, or null when the data has none. */
    public AdvancementHolder get(ResourceLocation id) {
        JsonObject json = ResourceManager.json(id, "advancement");
        return json == null ? null : new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet());
    }
}
