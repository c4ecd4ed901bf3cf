// Stand-in.
package net.neoforged.neoforge.common.loot;

import java.util.List;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public interface IGlobalLootModifier {
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
    MapCodec<? extends IGlobalLootModifier> codec();

    /**
     * NeoForge has no such static loader; there, global loot modifiers are loaded from data packs
     * by LootModifierManager.
     */
    static List<IGlobalLootModifier> loadGlobalModifiers() {
        Registry<JsonObject> files = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("neoforge:loot_modifiers")), (id, json) -> json);
        return files.get(ResourceLocation.parse("neoforge:global_loot_modifiers")).getAsJsonArray("entries").asList().stream().<IGlobalLootModifier>map(entry -> {
            JsonObject json = files.get(ResourceLocation.parse(entry.getAsString()));
            return NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString())).decode(json);
        }).toList();
    }
}
