// NeoForge stand-in for this project.
package net.neoforged.fml;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static ModContainer load(Class<?> modClass) {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e);
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) modBus.post(new RegisterEvent(registry));
        return container;
    }
}
