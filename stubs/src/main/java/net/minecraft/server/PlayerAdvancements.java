// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.advancements.AdvancementHolder;

public class PlayerAdvancements extends ArrayList<String> {
    public boolean award(AdvancementHolder advancement, String criterion) {
        return add(advancement.id() + "/" + criterion);
    }
}
