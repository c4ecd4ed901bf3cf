// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

/**
 * Holds only the type; Minecraft also tracks entities.
 */
public record DamageSource(Holder<DamageType> type) {}
