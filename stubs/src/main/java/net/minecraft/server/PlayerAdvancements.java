// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;

public class PlayerAdvancements {
    /** "namespace:path/criterion" for each criterion awarded. */
    public final List<String> awarded = new ArrayList<>();

    public boolean award(AdvancementHolder advancement, String criterion) {
        return advancement.criteria().contains(criterion) && awarded.add(advancement.id() + "/" + criterion);
    }
}
