// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft;

public enum ChatFormatting { YELLOW, RED, GREEN, GOLD, DARK_RED, GRAY, DARK_GRAY, WHITE, UNDERLINE }
