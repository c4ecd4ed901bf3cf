// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * A string here; Minecraft's is a SimpleParticleType.
     */
    public static final String DAMAGE_INDICATOR = "damage_indicator";
}
