// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    protected final Level level;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health = getMaxHealth();
    public DamageSource lastDamageSource;
    private InteractionHand usedHand;
    private int useItemRemaining;

    public LivingEntity(Level level) { this.level = level; }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    public boolean addEffect(MobEffectInstance effect) { return effects.put(effect.getEffect(), effect) == null; }

    public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }

    public float getMaxHealth() { return 20; }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = health; }

    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public double getX() { return 0; }

    public double getY() { return 64; }

    public double getZ() { return 0; }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItemRemaining = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this);
    }

    public InteractionHand getUsedItemHand() { return usedHand; }

    public boolean isUsingItem() { return usedHand != null; }

    /** One game tick: the item in use completes when its use duration has run out. */
    public void tick() {
        if (usedHand == null || --useItemRemaining > 0) return;
        ItemStack stack = getItemInHand(usedHand);
        setItemInHand(usedHand, stack.getItem().finishUsingItem(stack, level, this));
        usedHand = null;
    }
}
