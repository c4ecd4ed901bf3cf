package dev.gallelor.effectextractor;

import static dev.gallelor.effectextractor.config.EffectExtractorConfig.*;
import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import org.junit.jupiter.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's jobs, through the stand-in host. main is the example: the host's part, then a player
 * with the effects named reads the Advanced Extractor's tooltip and uses it, then loot is rolled.
 */
public class EffectExtractorTest {

    static final ModContainer MOD = ModLoader.load(EffectExtractor.class);
    static final Item EXTRACTOR = BuiltInRegistries.ITEM.get(ResourceLocation.parse("effectextractor:advanced_extractor"));

    public static void main(String[] args) {
        ServerPlayer player = player(args.length > 0 ? args : new String[] {"minecraft:speed", "minecraft:strength"});
        Minecraft.getInstance().player = player;
        System.out.println(tooltip() + "\n\nright-click: " + use(player));
        System.out.println("End City treasure rolls with an extractor: " + loot("minecraft:chests/end_city_treasure") + " of 100");
    }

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

    /** Right-click and 16 ticks of drinking; then what the player saw and has. */
    static String use(ServerPlayer player) {
        String out = EXTRACTOR.use(player.level, player, InteractionHand.MAIN_HAND).getResult();
        for (int tick = 0; tick < 16; tick++) player.tick();
        for (Component message : player.messages) out += "\n" + message.getString() + message.style;
        for (ItemStack potion : player.getInventory()) {
            if (!potion.is(Items.POTION)) continue;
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

    @AfterEach
    void defaults() {
        DAMAGE_PERCENT.set(0.5);
        MAX_USES.set(5);
        CAN_KILL.set(true);
        EFFECT_BLACKLIST.set(List.of());
        END_CITY_LOOT_WEIGHT.set(15);
        EFFECT_DURATION_KEPT.set(1.0);
    }

    @Test
    void loadingRegistersTheItemTheLootCodecAndTheConfig() {
        assertNotNull(EXTRACTOR);
        assertNotNull(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse("effectextractor:end_city_loot")));
        assertSame(SPEC, MOD.get(ModConfig.Type.COMMON));
    }

    @Test
    void useIsRefusedWithAMessageFromTheServerOnly() {
        assertTrue(use(player()).startsWith("FAIL\nmessage.effectextractor.no_effects[YELLOW]\nhealth 20.0"));
        ServerPlayer player = player("test:a");
        player.getInventory().clear();
        assertTrue(use(player).startsWith("FAIL\nmessage.effectextractor.no_bottles[RED]\nhealth 20.0"));
        Player client = new Player(new Level(true), "Alex");
        assertEquals("FAIL", EXTRACTOR.use(client.level, client, InteractionHand.MAIN_HAND).getResult());
        assertEquals("[] [block.note_block.bass]", client.messages + " " + client.level.sounds);
    }

    @Test
    void extractionMovesTheEffectsIntoANamedPotionAtACost() {
        ServerPlayer player = player("test:speed");
        assertEquals("""
                CONSUME
                message.effectextractor.success[GREEN]
                item.effectextractor.player_essence[Steve]{ExtractedEffectCount=1, IsExtractorPotion=true}
                effect.test.speed 1 2400
                health 10.0, damage 1 CustomData[tag={UseCount=1}], cooldown [40][effectextractor:first_extraction/used_once]""", use(player));
        assertEquals("[] true effectextractor.extraction", player.getActiveEffects() + " " + player.getInventory().get(0).isEmpty()
                + " " + player.lastDamageSource.type().value().message_id());
    }

    @Test
    void keptDurationIsTruncatedToAtLeastOneTickAndOnlyCanKillLetsTheDamageKill() {
        EFFECT_DURATION_KEPT.set(0.3333);
        DAMAGE_PERCENT.set(5.0);
        CAN_KILL.set(false);
        ServerPlayer player = player("test:a");
        assertTrue(use(player).contains(" 1 799\nhealth 1.0"));
        EFFECT_DURATION_KEPT.set(0.0);
        CAN_KILL.set(true);
        give(player, "test:a");
        assertTrue(use(player).contains(" 1 1\nhealth 0.0"));
    }

    @Test
    void eachStackCountsItsUsesForAdvancementsAndBreaksAtMaxUses() {
        ServerPlayer player = player("test:a");
        for (int use = 1; use <= 25; use++) {
            MAX_USES.set(use < 25 ? 1000 : 26);
            use(player);
            give(player, "test:a");
        }
        assertEquals("effectextractor:extractor_master/used_25_times", player.getAdvancements().get(1));
        use(player);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        assertTrue(use(player("a:0", "a:1", "a:2", "a:3", "a:4", "a:5", "a:6", "a:7", "a:8", "a:9")).contains("mass_extraction/extracted_10"));
    }

    @Test
    void tooltipShowsTheCostAndTheLocalPlayersEffects() {
        CAN_KILL.set(false);
        EFFECT_BLACKLIST.set(List.of("test:*"));
        ServerPlayer player = player("test:a", "other:b");
        player.addEffect(new MobEffectInstance(player.getActiveEffects().iterator().next().getEffect(), 1, 0, false, true, true));
        Minecraft.getInstance().player = player;
        assertTrue(tooltip().endsWith("""
                line4_prefix50%tooltip.effectextractor.line4_suffix
                tooltip.effectextractor.line5_safe

                tooltip.effectextractor.effects_header
                  ✗ effect.test.atooltip.effectextractor.blocked
                  ✔ effect.other.b enchantment.level.2"""));
        assertTrue(EXTRACTOR.isFoil(null));
    }

    @Test
    void onlyEndCityTreasureGetsAnExtractorAtTheConfiguredChance() {
        END_CITY_LOOT_WEIGHT.set(100);
        assertEquals(100, loot("minecraft:chests/end_city_treasure"));
        assertEquals(0, loot("minecraft:chests/simple_dungeon"));
        END_CITY_LOOT_WEIGHT.set(0);
        assertEquals(0, loot("minecraft:chests/end_city_treasure"));
    }

    @Test
    void configKeepsValuesInRangeAndBlacklistsByExactIdOrNamespaceInAnyCase() {
        DAMAGE_PERCENT.set(5.1);
        MAX_USES.set(0);
        EFFECT_DURATION_KEPT.set(-0.1);
        assertEquals(List.of(0.5, 5, 1.0), List.of(DAMAGE_PERCENT.get(), MAX_USES.get(), EFFECT_DURATION_KEPT.get()));
        EFFECT_BLACKLIST.set(List.of("TEST:Poison", "other:*", "no_colon"));
        assertEquals(List.of("TEST:Poison", "other:*"), EFFECT_BLACKLIST.get());
        assertTrue(use(player("test:poison", "other:a")).contains("all_blocked[RED]"));
        ServerPlayer player = player("test:poisonous", "other:b");
        assertTrue(use(player).contains("\neffect.test.poisonous 1 2400\nhealth"));
        assertEquals("effect.other.b", player.getActiveEffects().iterator().next().getEffect().value().getDescriptionId());
    }

    @Test
    void langHasEveryKeyTheCodeAndDataUse() throws Exception {
        String lang = Files.readString(Path.of("src/main/resources/assets/effectextractor/lang/en_us.json"));
        String used = "\"item.effectextractor.advanced_extractor\" \"death.attack.effectextractor.extraction\"";
        for (Path file : Files.walk(Path.of("src/main")).filter(file -> file.toString().matches(".*\\.(java|json)")).toList()) used += Files.readString(file);
        Matcher key = Pattern.compile("\"\\w+\\.effectextractor\\.[\\w.]+\"").matcher(used);
        while (key.find()) assertTrue(lang.contains(key.group() + ":"), key.group());
    }
}
