package dev.gallelor.effectextractor;

import static net.minecraft.core.component.DataComponents.*;

import java.util.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/** The mod's start here: the host's part, then a player with the effects named uses the Advanced Extractor. */
public class Example {

    static final ModContainer MOD = ModLoader.load(EffectExtractor.class);
    static final Item EXTRACTOR = BuiltInRegistries.ITEM.get(ResourceLocation.parse("effectextractor:advanced_extractor"));

    /** A server player holding an Advanced Extractor, given these effects. */
    static ServerPlayer player(String... effects) {
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), new ServerLevel(), "Steve");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(EXTRACTOR));
        give(player, effects);
        return player;
    }

    /** A glass bottle and these effects, registered as the game knows them, at amplifier 1 for 2400 ticks. */
    static void give(ServerPlayer player, String... effects) {
        for (String id : effects) {
            MobEffect effect = BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.parse(id), new MobEffect());
            player.addEffect(new MobEffectInstance(() -> effect, 2400, 1, false, true, true));
        }
        player.addItem(new ItemStack(Items.GLASS_BOTTLE));
    }

    /** Right-click and 16 ticks of drinking; then the messages, the newest potion, health, durability, cooldown and advancements. */
    static String use(ServerPlayer player) {
        String out = EXTRACTOR.use(player.level, player, InteractionHand.MAIN_HAND).getResult();
        for (int tick = 0; tick < 16; tick++) player.tick();
        for (Component message : player.messages) out += "\n" + message.getString() + message.style;
        ItemStack potion = player.getInventory().get(player.getInventory().size() - 1);
        if (potion.is(Items.POTION)) {
            out += "\n" + potion.get(CUSTOM_NAME).getString() + List.of(potion.get(CUSTOM_NAME).args) + potion.get(CUSTOM_DATA).tag();
            for (MobEffectInstance effect : potion.get(POTION_CONTENTS).customEffects())
                out += "\n" + effect.getEffect().value().getDescriptionId() + " " + effect.getAmplifier() + " " + effect.getDuration();
        }
        ItemStack extractor = player.getItemInHand(InteractionHand.MAIN_HAND);
        return out + "\nhealth " + player.getHealth() + ", damage " + extractor.getDamageValue() + " " + extractor.get(CUSTOM_DATA)
                + ", cooldown " + player.getCooldowns().values() + player.getAdvancements();
    }

    static String tooltip() {
        List<Component> lines = new ArrayList<>();
        EXTRACTOR.appendHoverText(null, null, lines, null);
        return String.join("\n", lines.stream().map(Component::getString).toList());
    }

    /** How many of 100 rolls of the loot table get an extractor. */
    static long loot(String table) {
        LootContext context = new LootContext(ResourceLocation.parse(table), new Random(42));
        long extractors = 0;
        for (int roll = 0; roll < 100; roll++) {
            ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
            for (IGlobalLootModifier modifier : IGlobalLootModifier.loadGlobalModifiers()) loot = modifier.apply(loot, context);
            extractors += loot.stream().filter(stack -> stack.is(EXTRACTOR)).count();
        }
        return extractors;
    }

    public static void main(String[] args) {
        ServerPlayer player = player(args.length > 0 ? args : new String[] {"minecraft:speed", "minecraft:strength"});
        Minecraft.getInstance().player = player;
        System.out.println(tooltip() + "\n\nright-click: " + use(player));
        System.out.println("\nEnd City treasure rolls with an extractor: " + loot("minecraft:chests/end_city_treasure") + " of 100");
    }
}
