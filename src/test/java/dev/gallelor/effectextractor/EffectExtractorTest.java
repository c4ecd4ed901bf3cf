package dev.gallelor.effectextractor;

import static dev.gallelor.effectextractor.Example.*;
import static dev.gallelor.effectextractor.config.EffectExtractorConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.regex.Matcher;

import org.junit.jupiter.api.*;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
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
        assertEquals(1, player.level.sounds.size());
        Player client = new Player(new Level(true), "Alex");
        assertEquals("FAIL", EXTRACTOR.use(client.level, client, InteractionHand.MAIN_HAND).getResult());
        assertEquals(List.of(), client.messages);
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
        assertEquals("""
                tooltip.effectextractor.line1
                tooltip.effectextractor.line2
                tooltip.effectextractor.line3
                tooltip.effectextractor.line4_prefix50%tooltip.effectextractor.line4_suffix
                tooltip.effectextractor.line5_safe

                tooltip.effectextractor.effects_header
                  ✗ effect.test.atooltip.effectextractor.blocked
                  ✔ effect.other.b enchantment.level.2""", tooltip());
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
        COOLDOWN_TICKS.set(2001);
        MAX_USES.set(0);
        END_CITY_LOOT_WEIGHT.set(-1);
        EFFECT_DURATION_KEPT.set(-0.1);
        assertEquals(List.of(0.5, 40, 5, 15, 1.0), List.of(DAMAGE_PERCENT.get(), COOLDOWN_TICKS.get(), MAX_USES.get(), END_CITY_LOOT_WEIGHT.get(), EFFECT_DURATION_KEPT.get()));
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
        Matcher key = java.util.regex.Pattern.compile("\"\\w+\\.effectextractor\\.[\\w.]+\"").matcher(used);
        while (key.find()) assertTrue(lang.contains(key.group() + ":"), key.group());
    }
}
