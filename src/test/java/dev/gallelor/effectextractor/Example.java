package dev.gallelor.effectextractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifierManager;

/**
 * The mod's start here, doing the host's part: a player with the effects named in the arguments
 * reads the Advanced Extractor's tooltip and uses it, then End City treasure loot is rolled.
 */
public class Example {

    static final ModContainer MOD = ModLoader.load(EffectExtractor.class);
    static final Item EXTRACTOR = BuiltInRegistries.ITEM.get(ResourceLocation.parse("effectextractor:advanced_extractor"));

    /** A server player holding an Advanced Extractor. */
    static ServerPlayer player(String... effects) {
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), new ServerLevel(), "Steve");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(EXTRACTOR));
        give(player, effects);
        return player;
    }

    /** One glass bottle and these effects, at amplifier 1 for 2400 ticks. */
    static void give(ServerPlayer player, String... effects) {
        for (String id : effects) {
            // The game knows its effects; here each is registered as it would be.
            MobEffect effect = BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.parse(id), new MobEffect());
            player.addEffect(new MobEffectInstance(() -> effect, 2400, 1, false, true, true));
        }
        player.addItem(new ItemStack(Items.GLASS_BOTTLE));
    }

    /** Right-click, then the 16 ticks of drinking. */
    static String use(ServerPlayer player) {
        String result = EXTRACTOR.use(player.level, player, InteractionHand.MAIN_HAND).getResult();
        for (int tick = 0; tick < 16; tick++) player.tick();
        return result;
    }

    static List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        EXTRACTOR.appendHoverText(null, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    /** How many of 100 rolls of the loot table get an extractor. */
    static long lootRolls(String table) {
        List<IGlobalLootModifier> modifiers = LootModifierManager.load();
        LootContext context = new LootContext(ResourceLocation.parse(table), new Random(42));
        long withExtractor = 0;
        for (int roll = 0; roll < 100; roll++) {
            ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
            for (IGlobalLootModifier modifier : modifiers) loot = modifier.apply(loot, context);
            withExtractor += loot.stream().filter(stack -> stack.is(EXTRACTOR)).count();
        }
        return withExtractor;
    }

    public static void main(String[] args) {
        ServerPlayer player = player(args.length > 0 ? args : new String[] {"minecraft:speed", "minecraft:strength"});
        Minecraft.getInstance().player = player;
        tooltip().forEach(line -> System.out.println("tooltip: " + line));

        System.out.println("right-click: " + use(player));
        player.messages.forEach(message -> System.out.println("action bar: " + message.getString()));
        ItemStack potion = player.getInventory().items.get(1);
        Component name = potion.get(DataComponents.CUSTOM_NAME);
        System.out.println("potion: " + name.getString() + " " + List.of(name.args));
        for (MobEffectInstance effect : potion.get(DataComponents.POTION_CONTENTS).customEffects())
            System.out.println("  " + effect.getEffect().value().getDescriptionId() + " amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks");
        System.out.println("health: " + player.getMaxHealth() + " -> " + player.getHealth());
        System.out.println("extractor damage: " + player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());
        System.out.println("advancements: " + player.getAdvancements());
        System.out.println("End City treasure rolls with an extractor: " + lootRolls("minecraft:chests/end_city_treasure") + " of 100");
    }
}
