// Stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server = new MinecraftServer();
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public ServerPlayer(String name) { super(new ServerLevel(), name); }
    public PlayerAdvancements getAdvancements() { return advancements; }
    public static class MinecraftServer {
        private final Registry<AdvancementHolder> advancements = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("minecraft:advancement")), (id, json) -> new AdvancementHolder(id));
        public Registry<AdvancementHolder> getAdvancements() { return advancements; }
    }
    public static class PlayerAdvancements extends ArrayList<String> {
        /**
         * Records every call, repeats included, and returns true; Minecraft grants a criterion
         * once.
         */
        public boolean award(AdvancementHolder advancement, String criterion) { return add(advancement.id() + "/" + criterion); }
    }
}
