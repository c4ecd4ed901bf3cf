// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** The loot table being rolled and its random source. */
public record LootContext(ResourceLocation getQueriedLootTableId, RandomSource getRandom) {}
