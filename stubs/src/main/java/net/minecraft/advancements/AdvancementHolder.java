// Stand-in.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the id; Minecraft's record also carries the Advancement.
 */
public record AdvancementHolder(ResourceLocation id) {}
