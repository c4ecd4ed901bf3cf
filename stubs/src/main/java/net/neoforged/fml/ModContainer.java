// Stand-in.
package net.neoforged.fml;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.*;

public class ModContainer extends HashMap<ModConfig.Type, ModConfigSpec> {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { put(type, spec); }
    /** The host's start: constructs the mod, then fires registration on its bus. */
    public static ModContainer load(Class<?> modClass) {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Only these two registries get a register event; NeoForge fires one per registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
            modBus.post(new DeferredRegister.RegisterEvent(registry));
        return container;
    }
}
