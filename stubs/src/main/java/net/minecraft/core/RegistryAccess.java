// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.Gson;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
    private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE, (id, json) -> new Gson().fromJson(json, DamageType.class));
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        if (!key.equals(Registries.DAMAGE_TYPE)) throw new IllegalStateException("Missing registry " + key.location());
        return (Registry<E>) damageTypes;
    }
}
