// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public final Level level;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health = getMaxHealth();
    private InteractionHand usedHand;
    private int useItemRemaining;
    public LivingEntity(Level level) { this.level = level; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }
    public void removeEffect(Holder<MobEffect> effect) { effects.remove(effect); }
    public float getMaxHealth() { return 20; }
    public float getHealth() { return health; }
    /**
     * Ignores the source; Minecraft's hurt also weighs armour and invulnerability and returns a
     * boolean.
     */
    public void hurt(DamageSource source, float amount) { health = Math.max(0, health - amount); }
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return EquipmentSlot.values()[hand.ordinal()]; }
    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItemRemaining = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this);
    }
    public InteractionHand getUsedItemHand() { return usedHand; }
    /**
     * Only counts down item use; effect durations never fall here, unlike in Minecraft's tick.
     */
    public void tick() {
        if (usedHand == null || --useItemRemaining > 0) return;
        ItemStack stack = getItemInHand(usedHand);
        setItemInHand(usedHand, stack.getItem().finishUsingItem(stack, level, this));
        usedHand = null;
    }
}
