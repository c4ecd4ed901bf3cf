// Stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.Random;
import net.minecraft.resources.ResourceLocation;

/**
 * Takes java.util.Random; Minecraft's LootContext returns RandomSource.
 */
public record LootContext(ResourceLocation getQueriedLootTableId, Random getRandom) {}
