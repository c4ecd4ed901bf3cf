// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.damagesource.DamageType;

/** The data-driven registries: an entry exists when its JSON file is in the data. */
public class RegistryAccess {
    private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE) {
        @Override
        public DamageType get(ResourceLocation id) {
            JsonObject json = ResourceManager.json(id, "damage_type");
            return json == null ? null : new Gson().fromJson(json, DamageType.class);
        }
    };

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        if (!key.equals(Registries.DAMAGE_TYPE)) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) damageTypes;
    }
}
