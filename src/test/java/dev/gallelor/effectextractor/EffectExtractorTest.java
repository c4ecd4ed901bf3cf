package dev.gallelor.effectextractor;

import static dev.gallelor.effectextractor.Example.*;
import static dev.gallelor.effectextractor.config.EffectExtractorConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** The mod's jobs, through the stand-in host that loads it. */
class EffectExtractorTest {

    @AfterEach
    void defaults() {
        DAMAGE_PERCENT.set(0.5);
        MAX_USES.set(5);
        CAN_KILL.set(true);
        EFFECT_BLACKLIST.set(List.of());
        END_CITY_LOOT_WEIGHT.set(15);
        EFFECT_DURATION_KEPT.set(1.0);
    }

    static void assertMessage(Player player, String key, ChatFormatting color) {
        Component message = player.messages.get(player.messages.size() - 1);
        assertEquals(key + List.of(color), message.getString() + message.style);
    }

    /** The effects in the player's newest potion. */
    static List<MobEffectInstance> potion(Player player) {
        List<ItemStack> items = player.getInventory().items;
        return items.get(items.size() - 1).get(DataComponents.POTION_CONTENTS).customEffects();
    }

    @Test
    void loadingRegistersTheItemTheLootCodecAndTheConfig() {
        assertNotNull(EXTRACTOR);
        assertNotNull(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse("effectextractor:end_city_loot")));
        assertSame(SPEC, MOD.get(ModConfig.Type.COMMON));
    }

    @Test
    void useIsRefusedWithAMessageFromTheServerOnly() {
        ServerPlayer player = player();
        assertEquals("FAIL", use(player));
        assertMessage(player, "message.effectextractor.no_effects", ChatFormatting.YELLOW);
        player = player("test:a");
        player.getInventory().items.clear();
        assertEquals("FAIL", use(player));
        assertMessage(player, "message.effectextractor.no_bottles", ChatFormatting.RED);
        assertEquals(1, player.level.sounds.size());

        Player client = new Player(new Level(true), "Alex");
        assertEquals("FAIL", EXTRACTOR.use(client.level, client, InteractionHand.MAIN_HAND).getResult());
        assertEquals(List.of(), client.messages);
    }

    @Test
    void extractionMovesTheEffectsIntoANamedPotionAtACost() {
        ServerPlayer player = player("test:speed");
        assertEquals("CONSUME", use(player));
        ItemStack potion = player.getInventory().items.get(1);
        assertEquals("item.effectextractor.player_essence[Steve]", potion.get(DataComponents.CUSTOM_NAME).getString() + List.of(potion.get(DataComponents.CUSTOM_NAME).args));
        MobEffectInstance effect = potion(player).get(0);
        assertEquals("2400 1 false true true", effect.getDuration() + " " + effect.getAmplifier() + " " + effect.isAmbient() + " " + effect.isVisible() + " " + effect.showIcon());
        assertEquals(Map.of("IsExtractorPotion", true, "ExtractedEffectCount", 1), potion.get(DataComponents.CUSTOM_DATA).tag());
        assertTrue(player.getActiveEffects().isEmpty());
        assertTrue(player.getInventory().items.get(0).isEmpty());
        assertEquals(10, player.getHealth());
        assertEquals("effectextractor.extraction", player.lastDamageSource.type().value().message_id());
        assertMessage(player, "message.effectextractor.success", ChatFormatting.GREEN);
        ItemStack extractor = player.getItemInHand(InteractionHand.MAIN_HAND);
        assertEquals(1, extractor.getDamageValue());
        assertEquals(1, extractor.get(DataComponents.CUSTOM_DATA).copyTag().getInt("UseCount"));
        assertEquals(40, player.getCooldowns().get(EXTRACTOR));
        assertEquals(List.of("effectextractor:first_extraction/used_once"), player.getAdvancements());
    }

    @Test
    void blacklistMatchesExactIdsAndNamespaceWildcardsInAnyCaseAndNeedsAColon() {
        EFFECT_BLACKLIST.set(List.of("TEST:Poison", "other:*", "no_colon"));
        assertEquals(List.of("TEST:Poison", "other:*"), EFFECT_BLACKLIST.get());
        ServerPlayer player = player("test:poison", "other:a");
        assertEquals("FAIL", use(player));
        assertMessage(player, "message.effectextractor.all_blocked", ChatFormatting.RED);
        player = player("test:poisonous", "other:b");
        use(player);
        assertEquals("effect.test.poisonous", potion(player).get(0).getEffect().value().getDescriptionId());
        assertEquals(1, potion(player).size() * player.getActiveEffects().size());
    }

    @Test
    void keptDurationTruncatesButStaysAtLeastOneTick() {
        EFFECT_DURATION_KEPT.set(0.3333);
        ServerPlayer player = player("test:a");
        use(player);
        assertEquals(799, potion(player).get(0).getDuration());
        EFFECT_DURATION_KEPT.set(0.0);
        give(player, "test:a");
        use(player);
        assertEquals(1, potion(player).get(0).getDuration());
    }

    @Test
    void damageKillsOnlyWithCanKill() {
        DAMAGE_PERCENT.set(5.0);
        CAN_KILL.set(false);
        ServerPlayer player = player("test:a");
        use(player);
        assertEquals(1, player.getHealth());
        CAN_KILL.set(true);
        give(player, "test:a");
        use(player);
        assertEquals(0, player.getHealth());
    }

    @Test
    void theStackCountsItsUsesForAdvancementsAndBreaksAtMaxUses() {
        ServerPlayer player = player("test:a");
        for (int use = 1; use <= 25; use++) {
            MAX_USES.set(use == 25 ? 26 : 1000);
            use(player);
            give(player, "test:a");
        }
        assertEquals("effectextractor:extractor_master/used_25_times", player.getAdvancements().get(1));
        use(player);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());

        player = player("a:0", "a:1", "a:2", "a:3", "a:4", "a:5", "a:6", "a:7", "a:8", "a:9");
        use(player);
        assertTrue(player.getAdvancements().contains("effectextractor:mass_extraction/extracted_10"));
    }

    @Test
    void tooltipShowsTheCostAndTheLocalPlayersEffects() {
        CAN_KILL.set(false);
        EFFECT_BLACKLIST.set(List.of("test:*"));
        ServerPlayer player = player("test:a", "other:b");
        player.addEffect(new MobEffectInstance(() -> BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse("other:b")), 100, 0, false, true, true));
        Minecraft.getInstance().player = player;
        assertEquals("[tooltip.effectextractor.line1, tooltip.effectextractor.line2, tooltip.effectextractor.line3, "
                + "tooltip.effectextractor.line4_prefix50%tooltip.effectextractor.line4_suffix, tooltip.effectextractor.line5_safe, , "
                + "tooltip.effectextractor.effects_header, "
                + "  ✗ effect.test.a enchantment.level.2tooltip.effectextractor.blocked, "
                + "  ✔ effect.other.b enchantment.level.2,   ✔ effect.other.b]", tooltip().toString());
        assertTrue(EXTRACTOR.isFoil(null));
    }

    @Test
    void onlyEndCityTreasureGetsAnExtractorAtTheConfiguredChance() {
        END_CITY_LOOT_WEIGHT.set(100);
        assertEquals(100, lootRolls("minecraft:chests/end_city_treasure"));
        assertEquals(0, lootRolls("minecraft:chests/simple_dungeon"));
        END_CITY_LOOT_WEIGHT.set(0);
        assertEquals(0, lootRolls("minecraft:chests/end_city_treasure"));
    }

    @Test
    void configValuesOutsideTheirRangesGiveTheDefaults() {
        DAMAGE_PERCENT.set(5.1);
        COOLDOWN_TICKS.set(2001);
        MAX_USES.set(0);
        END_CITY_LOOT_WEIGHT.set(-1);
        EFFECT_DURATION_KEPT.set(1.1);
        assertEquals(List.of(0.5, 40, 5, 15, 1.0), List.of(DAMAGE_PERCENT.get(), COOLDOWN_TICKS.get(), MAX_USES.get(), END_CITY_LOOT_WEIGHT.get(), EFFECT_DURATION_KEPT.get()));
    }

    @Test
    void langHasEveryKeyTheCodeAndDataUse() throws Exception {
        String lang = Files.readString(Path.of("src/main/resources/assets/effectextractor/lang/en_us.json"));
        String used = "\"item.effectextractor.advanced_extractor\" \"death.attack.effectextractor.extraction\"";
        for (Path file : Files.walk(Path.of("src/main")).filter(f -> f.toString().matches(".*\\.(java|json)")).toList()) used += Files.readString(file);
        Matcher key = Pattern.compile("\"(\\w+(\\.\\w+)*)\"").matcher(used);
        while (key.find()) if (key.group().contains(".effectextractor.")) assertTrue(lang.contains(key.group() + ":"), key.group());
    }
}
