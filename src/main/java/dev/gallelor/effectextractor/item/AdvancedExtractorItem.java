/*
 * Turns the player's active status effects into a potion at a cost in health. use checks on both
 * sides that the player has an effect, a glass bottle and at least one effect that is not
 * blacklisted, then starts a 16-tick drink-style use. finishUsingItem does the work on the server
 * only: it takes one bottle, gives a named water potion carrying the allowed effects, removes them
 * from the player, applies damage, wears the item and sets a cooldown. A per-stack use counter in
 * custom data triggers advancements, and the tooltip lists the local player's effects with their
 * blocked state.
 */
package dev.gallelor.effectextractor.item;

import dev.gallelor.effectextractor.config.EffectExtractorConfig;
import dev.gallelor.effectextractor.damage.ModDamageTypes;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.FMLEnvironment;

public class AdvancedExtractorItem extends Item {

    public AdvancedExtractorItem(Properties properties) {
        // The fixed durability here is only a starting value, because getMaxDamage is overridden
        // to return the configured MAX_USES.
        super(properties.stacksTo(1).durability(5));
    }

    /**
     * Blocks an id on an exact match or on its namespace wildcard; for example "minecraft:poison"
     * is blocked by either "minecraft:poison" or "minecraft:*". The blacklist must already be
     * lowercased by the caller, and a null id (an effect with no registry key) is never blocked.
     */
    private static boolean isBlocked(ResourceLocation id, List<String> blacklist) {
        if (id == null) return false;
        String idStr = id.toString().toLowerCase();
        String wildcardEntry = id.getNamespace().toLowerCase() + ":*";
        return blacklist.contains(idStr) || blacklist.contains(wildcardEntry);
    }


    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The checks run in this order and each failure returns fail with a bass note. The message
        // is sent only from the server side, so the player sees it once.
        if (player.getActiveEffects().isEmpty()) {
            if (!level.isClientSide)
                player.displayClientMessage(
                        Component.translatable("message.effectextractor.no_effects")
                                .withStyle(ChatFormatting.YELLOW), true);
            playFailSound(level, player);
            return InteractionResultHolder.fail(stack);
        }

        if (!player.getInventory().contains(new ItemStack(Items.GLASS_BOTTLE))) {
            if (!level.isClientSide)
                player.displayClientMessage(
                        Component.translatable("message.effectextractor.no_bottles")
                                .withStyle(ChatFormatting.RED), true);
            playFailSound(level, player);
            return InteractionResultHolder.fail(stack);
        }

        List<String> blacklist = EffectExtractorConfig.EFFECT_BLACKLIST.get().stream()
                .map(String::toLowerCase)
                .toList();

        // allMatch would be true on an empty stream, but the empty case was already rejected
        // above, so true here means every active effect is blacklisted.
        boolean allBlocked = player.getActiveEffects().stream()
                .allMatch(e -> {
                    ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value());
                    return isBlocked(id, blacklist);
                });

        if (allBlocked) {
            if (!level.isClientSide)
                player.displayClientMessage(
                        Component.translatable("message.effectextractor.all_blocked")
                                .withStyle(ChatFormatting.RED), true);
            playFailSound(level, player);
            return InteractionResultHolder.fail(stack);
        }

        // Consuming and starting use makes the game call finishUsingItem once getUseDuration ticks
        // have passed without interruption.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    private void playFailSound(Level level, Player player) {
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.NOTE_BLOCK_BASS, SoundSource.PLAYERS, 0.6f, 0.8f);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // On the client, or for a non-player user, nothing happens and the stack comes back
        // unchanged.
        if (!(entity instanceof ServerPlayer player)) return stack;

        // A ServerPlayer only exists in a server level, so this cast holds.
        ServerLevel serverLevel = (ServerLevel) level;

        List<String> blacklist = EffectExtractorConfig.EFFECT_BLACKLIST.get().stream()
                .map(String::toLowerCase)
                .toList();

        // Copies the active effects into a list, so the later removals do not alter the collection
        // these streams were built from.
        List<MobEffectInstance> allEffects = player.getActiveEffects().stream().toList();

        // The blacklist and effects are read again because either may have changed during the 16
        // ticks since use passed its checks.
        List<MobEffectInstance> extractable = allEffects.stream()
                .filter(e -> {
                    ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value());
                    return !isBlocked(id, blacklist);
                })
                .map(e -> {
                    // Aplica a configuração de duração mantida
                    double durationKept = EffectExtractorConfig.EFFECT_DURATION_KEPT.get();
                    // The cast truncates. For example, 1999 ticks at 0.5 becomes 999, and the
                    // result never goes below 1. An infinite effect stays infinite.
                    int newDuration = e.isInfiniteDuration() ? e.getDuration()
                            : Math.max(1, (int) (e.getDuration() * durationKept));

                    // The copy keeps the effect type, amplifier, ambient flag, particle visibility
                    // and icon flag; only the duration is changed.
                    return new MobEffectInstance(
                            e.getEffect(),
                            newDuration,
                            e.getAmplifier(),
                            e.isAmbient(),
                            e.isVisible(),
                            e.showIcon()
                    );
                })
                .toList();

        // In this case the method returns before any bottle, durability or cooldown is spent.
        if (extractable.isEmpty()) {
            player.displayClientMessage(
                    Component.translatable("message.effectextractor.all_blocked")
                            .withStyle(ChatFormatting.RED), true);
            return stack;
        }

        // Removes exactly one glass bottle, searching the player's 2x2 crafting grid as well as
        // the inventory.
        player.getInventory().clearOrCountMatchingItems(
                p -> p.is(Items.GLASS_BOTTLE), 1, player.inventoryMenu.getCraftSlots());

        ItemStack potion = new ItemStack(Items.POTION);
        String playerName = player.getName().getString();
        potion.set(DataComponents.CUSTOM_NAME,
                Component.translatable("item.effectextractor.player_essence", playerName));

        // Uses water as the base potion with no custom colour, and the extracted effects as the
        // potion's custom effects.
        potion.set(DataComponents.POTION_CONTENTS,
                new PotionContents(
                        Optional.of(Potions.WATER),
                        Optional.empty(),
                        extractable
                ));

        CompoundTag potionTag = new CompoundTag();
        // Tags the potion as extractor-made and records how many effects it holds.
        potionTag.putBoolean("IsExtractorPotion", true);
        potionTag.putInt("ExtractedEffectCount", extractable.size());
        potion.set(DataComponents.CUSTOM_DATA, CustomData.of(potionTag));

        // With a full inventory the potion is dropped instead.
        if (!player.addItem(potion)) player.drop(potion, false);

        // Removal goes by effect type, so the player's current instance of each extracted type is
        // taken off.
        extractable.forEach(e -> player.removeEffect(e.getEffect()));

        // Damage scales with max health rather than current health; for example 20 max health at
        // 0.5 gives 10, and the config allows up to 5.0, or 100.
        float damage = player.getMaxHealth() * EffectExtractorConfig.DAMAGE_PERCENT.get().floatValue();

        if (damage > 0) {

            if (!EffectExtractorConfig.CAN_KILL.get()) {
                // With killing disabled, damage is capped at health minus one; for example at 6
                // health, 10 damage becomes 5 and leaves 1. At 1 health or less the cap is zero or
                // negative, so the inner check skips the hurt.
                damage = Math.min(damage, player.getHealth() - 1.0f);
            }

            if (damage > 0) {
                // getHolderOrThrow throws if no extraction damage type is loaded in the registry.
                Holder.Reference<DamageType> damageTypeHolder = level.registryAccess()
                        .registryOrThrow(Registries.DAMAGE_TYPE)
                        .getHolderOrThrow(ModDamageTypes.EXTRACTION);

                player.hurt(new DamageSource(damageTypeHolder), damage);
            }
        }

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.BREWING_STAND_BREW, SoundSource.PLAYERS, 1.0f, 1.0f);

        // Sends 30 damage-indicator particles around chest height, spread 0.4/0.6/0.4 blocks with
        // speed 0.15.
        serverLevel.sendParticles(
                ParticleTypes.DAMAGE_INDICATOR,
                player.getX(), player.getY() + 1.0, player.getZ(),
                30, 0.4, 0.6, 0.4, 0.15
        );

        player.displayClientMessage(
                Component.translatable("message.effectextractor.success")
                        .withStyle(ChatFormatting.GREEN), true);

        EquipmentSlot slot = Player.getSlotForHand(player.getUsedItemHand());
        // Takes one durability point from the hand that was using the item; the stack breaks once
        // it reaches getMaxDamage.
        stack.hurtAndBreak(1, player, slot);

        // The cooldown is keyed by item, so it applies to every extractor stack the player holds.
        player.getCooldowns().addCooldown(this, EffectExtractorConfig.COOLDOWN_TICKS.get());

        // The tag is copied and written back as a new CustomData. getInt gives 0 when UseCount is
        // missing, so the first use stores 1.
        CompoundTag itemTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        int uses = itemTag.getInt("UseCount") + 1;
        itemTag.putInt("UseCount", uses);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(itemTag));

        // Exact equality makes each counter milestone fire only on the use that reaches it. The
        // counter lives on the stack, so it restarts for a new extractor. Each award is skipped if
        // the advancement is not loaded.
        if (uses == 1) {
            AdvancementHolder adv = player.server.getAdvancements()
                    .get(ResourceLocation.fromNamespaceAndPath("effectextractor", "first_extraction"));
            if (adv != null)
                player.getAdvancements().award(adv, "used_once");
        }

        if (uses == 25) {
            AdvancementHolder adv = player.server.getAdvancements()
                    .get(ResourceLocation.fromNamespaceAndPath("effectextractor", "extractor_master"));
            if (adv != null)
                player.getAdvancements().award(adv, "used_25_times");
        }

        // Counts the effects taken in this single use, not across uses; ten or more in one
        // extraction qualifies.
        if (extractable.size() >= 10) {
            AdvancementHolder adv = player.server.getAdvancements()
                    .get(ResourceLocation.fromNamespaceAndPath("effectextractor", "mass_extraction"));
            if (adv != null)
                player.getAdvancements().award(adv, "extracted_10");
        }

        return stack;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 16;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Read on every call, so a config change applies to stacks that already exist.
        return EffectExtractorConfig.MAX_USES.get();
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return true;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.effectextractor.line1")
                .withStyle(ChatFormatting.DARK_RED));
        tooltip.add(Component.translatable("tooltip.effectextractor.line2")
                .withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("tooltip.effectextractor.line3")
                .withStyle(ChatFormatting.GRAY));

        // Rounds half up to a whole percent; for example 0.125 gives 12.5, shown as 13%.
        int percent = (int) Math.round(EffectExtractorConfig.DAMAGE_PERCENT.get() * 100);
        boolean canKill = EffectExtractorConfig.CAN_KILL.get();

        tooltip.add(
                Component.translatable("tooltip.effectextractor.line4_prefix")
                        .append(Component.literal(percent + "%").withStyle(ChatFormatting.GOLD))
                        .append(Component.translatable("tooltip.effectextractor.line4_suffix"))
                        .withStyle(ChatFormatting.RED)
        );

        tooltip.add(Component.translatable(canKill
                        ? "tooltip.effectextractor.line5_cankill"
                        : "tooltip.effectextractor.line5_safe")
                .withStyle(ChatFormatting.DARK_GRAY));

        // The effect list uses the client-only Minecraft instance, so it is built only on the
        // client dist. It shows the local player's effects whatever stack is hovered, and it stops
        // after the fixed lines when there is no player or no effect.
        if (FMLEnvironment.dist.isClient()) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null || mc.player.getActiveEffects().isEmpty()) return;

            List<String> blacklist = EffectExtractorConfig.EFFECT_BLACKLIST.get().stream()
                    .map(String::toLowerCase)
                    .toList();

            tooltip.add(Component.empty());
            tooltip.add(Component.translatable("tooltip.effectextractor.effects_header")
                    .withStyle(ChatFormatting.GRAY, ChatFormatting.UNDERLINE));

            for (MobEffectInstance effectInstance : mc.player.getActiveEffects()) {
                MobEffect effect = effectInstance.getEffect().value();
                ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(effect);
                boolean blocked = isBlocked(id, blacklist);

                Component effectName = Component.translatable(effect.getDescriptionId());

                if (effectInstance.getAmplifier() > 0) {
                    effectName = effectName.copy()
                            .append(" ")
                            .append(Component.translatable("enchantment.level." + (effectInstance.getAmplifier() + 1)));
                }

                if (blocked) {
                    tooltip.add(
                            Component.literal("  ✗ ").withStyle(ChatFormatting.RED)
                                    .append(effectName.copy().withStyle(ChatFormatting.DARK_GRAY))
                                    .append(Component.translatable("tooltip.effectextractor.blocked")
                                            .withStyle(ChatFormatting.DARK_RED))
                    );
                } else {
                    tooltip.add(
                            Component.literal("  ✔ ").withStyle(ChatFormatting.GREEN)
                                    .append(effectName.copy().withStyle(ChatFormatting.WHITE))
                    );
                }
            }

        }
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // Always true, so every extractor stack renders with the enchantment glint.
        return true;
    }
}
