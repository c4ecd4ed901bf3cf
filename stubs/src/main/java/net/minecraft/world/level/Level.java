// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    private final RegistryAccess registryAccess = new RegistryAccess();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * Plays nothing.
     */
    public void playSound(Player except, double x, double y, double z, Object sound, SoundSource source, float volume, float pitch) {}
    public RegistryAccess registryAccess() { return registryAccess; }
    public static class RegistryAccess {
        private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE, (id, json) -> new DamageType());
        // Damage types are the only registry the mod asks for.
        public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return (Registry<E>) damageTypes; }
    }
}
