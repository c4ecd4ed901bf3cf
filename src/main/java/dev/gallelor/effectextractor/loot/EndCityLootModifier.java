/*
 * Adds one Advanced Extractor to the generated loot, with a percent chance that is read from
 * config on every roll. The codec builds the modifier from its conditions alone, and doApply
 * re-tests those conditions before it rolls.
 */
package dev.gallelor.effectextractor.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.gallelor.effectextractor.config.EffectExtractorConfig;
import dev.gallelor.effectextractor.item.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Global loot modifier for end city chests.
 * Adds the Advanced Extractor with a configurable chance.
 */
public class EndCityLootModifier extends LootModifier {

    public static final MapCodec<EndCityLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
            codecStart(inst).apply(inst, EndCityLootModifier::new));

    public EndCityLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Nonnull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // If any condition fails, the loot is returned unchanged.
        for (LootItemCondition condition : this.conditions) {
            if (!condition.test(context)) {
                return generatedLoot;
            }
        }

        int chance = EffectExtractorConfig.END_CITY_LOOT_WEIGHT.get();
        // A zero or negative value disables the drop without drawing a random number.
        if (chance <= 0) {
            return generatedLoot;
        }

        // nextInt(100) yields 0 to 99, so a chance of 25 adds the item on 25 of 100 outcomes, and
        // 100 or more always adds it.
        if (context.getRandom().nextInt(100) < chance) {
            generatedLoot.add(new ItemStack(ModItems.ADVANCED_EXTRACTOR.get()));
        }

        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        // Returns the shared codec used to encode and decode this modifier.
        return CODEC;
    }
}
