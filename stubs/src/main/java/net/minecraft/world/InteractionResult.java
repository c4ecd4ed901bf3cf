// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world;

public enum InteractionResult { PASS, CONSUME, FAIL }
