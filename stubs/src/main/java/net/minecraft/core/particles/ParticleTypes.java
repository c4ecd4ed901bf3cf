// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String DAMAGE_INDICATOR = "damage_indicator";
}
