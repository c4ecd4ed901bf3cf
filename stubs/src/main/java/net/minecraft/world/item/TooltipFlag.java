// Minecraft stand-in for this project.
package net.minecraft.world.item;

public interface TooltipFlag {}
