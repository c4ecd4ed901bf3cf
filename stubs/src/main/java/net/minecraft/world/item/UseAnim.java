// Minecraft stand-in for this project.
package net.minecraft.world.item;

public enum UseAnim { NONE, DRINK }
