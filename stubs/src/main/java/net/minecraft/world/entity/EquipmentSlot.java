// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
