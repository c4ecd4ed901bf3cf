// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

/**
 * Only three registry keys here, where Minecraft's Registries declares many more.
 */
public class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = key("minecraft:item");
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = key("minecraft:mob_effect");
    public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = key("minecraft:damage_type");
    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(ResourceLocation.parse(name)); }
}
