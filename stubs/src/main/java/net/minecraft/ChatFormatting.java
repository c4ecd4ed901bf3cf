// Stand-in.
package net.minecraft;

/**
 * Only these formats exist here; Minecraft's enum has many more.
 */
public enum ChatFormatting { YELLOW, RED, GREEN, GOLD, DARK_RED, GRAY, DARK_GRAY, WHITE, UNDERLINE }
