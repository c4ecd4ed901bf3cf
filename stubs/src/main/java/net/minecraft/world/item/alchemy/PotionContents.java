// Stand-in.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Potion is a Holder<String> here; Minecraft uses Holder<Potion>.
 */
public record PotionContents(Optional<Holder<String>> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects) {}
