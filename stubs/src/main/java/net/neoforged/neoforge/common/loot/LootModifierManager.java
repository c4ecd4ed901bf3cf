// Stand-in for NeoForge 21.1, written for this project.
package net.neoforged.neoforge.common.loot;

import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootModifierManager {
    /** Decodes each modifier that data/neoforge/loot_modifiers/global_loot_modifiers.json lists, through the codec of its "type". */
    public static List<IGlobalLootModifier> load() {
        return ResourceManager.json(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers"), "loot_modifiers")
                .getAsJsonArray("entries").asList().stream().<IGlobalLootModifier>map(entry -> {
                    JsonObject json = ResourceManager.json(ResourceLocation.parse(entry.getAsString()), "loot_modifiers");
                    return NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString())).decode(json);
                }).toList();
    }
}
