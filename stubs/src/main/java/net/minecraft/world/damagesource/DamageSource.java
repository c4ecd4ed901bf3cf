// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder<DamageType> type) {}
