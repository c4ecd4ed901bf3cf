// Minecraft stand-in for this project.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MinecraftServer {
    private final Registry<AdvancementHolder> advancements = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("advancement")),
            (id, json) -> new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet()));

    public Registry<AdvancementHolder> getAdvancements() { return advancements; }
}
