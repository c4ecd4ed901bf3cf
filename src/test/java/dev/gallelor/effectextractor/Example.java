package dev.gallelor.effectextractor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifierManager;

/**
 * The mod's start here: does the host's part, then shows the Advanced Extractor's tooltip for
 * the effect ids given as arguments, right-clicks it and rolls End City treasure loot.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ModLoader.load(EffectExtractor.class);
        List<String> ids = args.length > 0 ? List.of(args) : List.of("minecraft:speed", "minecraft:strength");

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), level, "Steve");
        Minecraft.getInstance().player = player;
        for (String id : ids) {
            // The game knows these effects; here they are registered as it would.
            player.addEffect(new MobEffectInstance(
                    BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.parse(id), new MobEffect()), 2400, 1, false, true, true));
        }
        player.getInventory().add(new ItemStack(Items.GLASS_BOTTLE));
        Item extractor = BuiltInRegistries.ITEM.get(ResourceLocation.parse("effectextractor:advanced_extractor"));
        ItemStack stack = new ItemStack(extractor);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);

        List<Component> tooltip = new ArrayList<>();
        extractor.appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        tooltip.forEach(line -> System.out.println("tooltip: " + line.getString()));

        float healthBefore = player.getHealth();
        System.out.println("right-click: " + extractor.use(level, player, InteractionHand.MAIN_HAND).getResult());
        while (player.isUsingItem()) player.tick();
        player.messages.forEach(m -> System.out.println("action bar: " + m.getString()));
        for (ItemStack item : player.getInventory().items) {
            Component name = item.get(DataComponents.CUSTOM_NAME);
            if (name == null) continue;
            System.out.println("potion: " + name.getString() + " " + Arrays.toString(name.args));
            for (MobEffectInstance e : item.get(DataComponents.POTION_CONTENTS).customEffects())
                System.out.println("  " + BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value())
                        + " amplifier " + e.getAmplifier() + ", " + e.getDuration() + " ticks");
        }
        System.out.println("health: " + healthBefore + " -> " + player.getHealth());
        System.out.println("extractor damage: " + stack.getDamageValue() + " of " + extractor.getMaxDamage(stack));
        System.out.println("advancements: " + player.getAdvancements().awarded);

        List<IGlobalLootModifier> modifiers = LootModifierManager.load();
        RandomSource random = RandomSource.create(42);
        int withExtractor = 0;
        for (int roll = 0; roll < 100; roll++) {
            ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
            for (IGlobalLootModifier modifier : modifiers)
                loot = modifier.apply(loot, new LootContext(ResourceLocation.parse("minecraft:chests/end_city_treasure"), random));
            if (loot.stream().anyMatch(s -> s.is(extractor))) withExtractor++;
        }
        System.out.println("End City treasure rolls with an extractor: " + withExtractor + " of 100");
    }
}
