// Stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public class Potions {
    /**
     * A fixed string holder; Minecraft's holds a Potion.
     */
    public static final Holder<String> WATER = () -> "water";
}
