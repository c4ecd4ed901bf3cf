// Minecraft stand-in for this project.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
