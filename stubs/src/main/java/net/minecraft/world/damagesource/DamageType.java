// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.damagesource;

import com.google.gson.annotations.SerializedName;

/** Read from data/<namespace>/damage_type/<path>.json; the death message key is "death.attack." + msgId. */
public record DamageType(@SerializedName("message_id") String msgId) {}
