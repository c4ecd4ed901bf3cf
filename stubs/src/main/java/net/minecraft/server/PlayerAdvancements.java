// Minecraft stand-in for this project.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.advancements.AdvancementHolder;

/** Each criterion awarded, as "namespace:path/criterion". */
public class PlayerAdvancements extends ArrayList<String> {
    public boolean award(AdvancementHolder advancement, String criterion) {
        return advancement.criteria().contains(criterion) && add(advancement.id() + "/" + criterion);
    }
}
