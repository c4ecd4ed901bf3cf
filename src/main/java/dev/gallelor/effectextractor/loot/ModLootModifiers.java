/*
 * Holds the deferred register for global loot modifier codecs under the effectextractor namespace.
 * register adds the end_city_loot entry and then attaches the register to the mod bus, so the
 * entry is created when the host fires registration.
 */
package dev.gallelor.effectextractor.loot;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModLootModifiers {

    /**
     * Codecs only register if register() is called with the mod event bus.
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "effectextractor");

    public static void register(IEventBus eventBus) {
        LOOT_MODIFIERS.register("end_city_loot", () -> EndCityLootModifier.CODEC);
        LOOT_MODIFIERS.register(eventBus);
    }
}
