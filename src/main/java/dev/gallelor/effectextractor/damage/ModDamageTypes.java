/*
 * Holds only the registry key of the extraction damage type; the extractor item resolves it in the
 * level's damage-type registry when hurting the player.
 */
package dev.gallelor.effectextractor.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {

    public static final ResourceKey<DamageType> EXTRACTION =
            ResourceKey.create(
                    Registries.DAMAGE_TYPE,
                    ResourceLocation.fromNamespaceAndPath("effectextractor", "extraction")
            );

}
