// Stand-in for NeoForge.
package net.neoforged.neoforge.common.loot;

import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootModifierManager {
    public static List<IGlobalLootModifier> load() {
        Registry<JsonObject> files = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("loot_modifiers")), (id, json) -> json);
        return files.get(ResourceLocation.parse("neoforge:global_loot_modifiers")).getAsJsonArray("entries").asList().stream().<IGlobalLootModifier>map(entry -> {
            JsonObject json = files.get(ResourceLocation.parse(entry.getAsString()));
            return NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString())).decode(json);
        }).toList();
    }
}
