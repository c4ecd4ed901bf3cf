// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class MinecraftServer {
    private final Registry<AdvancementHolder> advancements = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("minecraft:advancement")), (id, json) -> new AdvancementHolder(id));
    public Registry<AdvancementHolder> getAdvancements() { return advancements; }
}
