// Stand-in.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.CustomData;

public final class DataComponents<T> {
    /**
     * Bare map keys; Minecraft's are DataComponentType values with codecs.
     */
    public static final DataComponents<Component> CUSTOM_NAME = new DataComponents<>();
    public static final DataComponents<PotionContents> POTION_CONTENTS = new DataComponents<>();
    public static final DataComponents<CustomData> CUSTOM_DATA = new DataComponents<>();
}
