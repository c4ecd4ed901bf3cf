// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    public final List<Object> sounds = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public void playSound(Player except, double x, double y, double z, Object sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public RegistryAccess registryAccess() { return registryAccess; }
}
