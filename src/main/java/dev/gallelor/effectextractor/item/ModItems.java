/*
 * Creates a deferred item register for the "effectextractor" namespace holding the advanced
 * extractor. The item is created only after register attaches this register to the given event
 * bus.
 */
package dev.gallelor.effectextractor.item;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("effectextractor");

    public static final DeferredItem<AdvancedExtractorItem> ADVANCED_EXTRACTOR =
            ITEMS.registerItem("advanced_extractor", AdvancedExtractorItem::new);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
