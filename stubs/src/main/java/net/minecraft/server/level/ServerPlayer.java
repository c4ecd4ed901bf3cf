// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); this.server = server; }
    public PlayerAdvancements getAdvancements() { return advancements; }
    public static class PlayerAdvancements extends ArrayList<String> {
        public boolean award(AdvancementHolder advancement, String criterion) { return add(advancement.id() + "/" + criterion); }
    }
}
