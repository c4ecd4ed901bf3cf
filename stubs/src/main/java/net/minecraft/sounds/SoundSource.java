// Minecraft stand-in for this project.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
