// Minecraft stand-in for this project.
package net.minecraft.world.damagesource;

public record DamageType(String message_id) {}
