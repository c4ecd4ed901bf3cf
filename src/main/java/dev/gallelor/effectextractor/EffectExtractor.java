/*
 * NeoForge constructs this class with the mod event bus and its container. The constructor hands
 * the bus to ModItems and ModLootModifiers so that their deferred entries are created when
 * registration fires. It then binds the COMMON config spec to the container.
 */
package dev.gallelor.effectextractor;

import dev.gallelor.effectextractor.config.EffectExtractorConfig;
import dev.gallelor.effectextractor.item.ModItems;
import dev.gallelor.effectextractor.loot.ModLootModifiers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

/**
 * Constructed by NeoForge. The COMMON config is config/effectextractor-common.toml.
 */
@Mod("effectextractor")
public class EffectExtractor {

    public EffectExtractor(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, EffectExtractorConfig.SPEC);
    }
}
