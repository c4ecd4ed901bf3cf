/*
 * Loads the mod through ModContainer.load, then plays the advanced extractor as the game would.
 * player builds a ServerPlayer with the extractor in hand, one glass bottle and the given effects.
 * use renders the tooltip, right-clicks, ticks through the drink and prints every change, and loot
 * counts what the global loot modifiers add to a table. Tests compare that printed text, and
 * because config values are static and shared, defaults puts them back after each test.
 */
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/** The mod's jobs through the stand-in host; main is the example. */
public class EffectExtractorTest {

    /**
     * Must stay above EXTRACTOR: static fields initialise in order, and the item is in the
     * registry only after load has built the mod and fired registration.
     */
    static final ModContainer MOD = ModContainer.load(EffectExtractor.class);
    static final Item EXTRACTOR = BuiltInRegistries.ITEM.get(ResourceLocation.parse("effectextractor:advanced_extractor"));

    public static void main(String[] args) {
        System.out.println(use(player(args)));
        System.out.println("End City treasure rolls with an extractor: " + loot("minecraft:chests/end_city_treasure") + " of 100");
    }

    /** The effects are registered as the game would know them. */
    static ServerPlayer player(String... effects) {
        ServerPlayer player = new ServerPlayer("Steve");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(EXTRACTOR));
        player.addItem(new ItemStack(Items.GLASS_BOTTLE));
        for (String id : effects) {
            // Registering gives the effect the id that getDescriptionId turns into
            // effect.<namespace>.<path>.
            MobEffect effect = BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.parse(id), new MobEffect());
            // Amplifier 1 is listed as enchantment.level.2; an id starting with infinite: gets
            // duration -1, and any other id gets 2400 ticks.
            player.addEffect(new MobEffectInstance(() -> effect, id.startsWith("infinite:") ? -1 : 2400, 1, false, true, true));
        }
        return player;
    }

    /** The player's tooltip, then a right-click and 16 ticks of drinking, then what the player has. */
    static String use(ServerPlayer player) {
        // appendHoverText gets no stack, context or flag, so the effects it lists come from the
        // local player set here.
        Minecraft.getInstance().player = player;
        List<Component> tooltip = new ArrayList<>();
        EXTRACTOR.appendHoverText(null, null, tooltip, null);
        // Health is read before use, so the last line shows the value before and after, as in 20.0
        // to 10.0.
        String out = "", health = " effects, health " + player.getHealth();
        for (Component line : tooltip) out += line.getString() + "\n";
        out += EXTRACTOR.use(player.level, player, InteractionHand.MAIN_HAND).getResult();
        // LivingEntity.tick finishes the drink when the use countdown reaches 0: on tick 16 for a
        // 16-tick duration, and on tick 1 for a duration of 0 or 1; a longer duration would not
        // finish here.
        for (int tick = 0; tick < 16; tick++) player.tick();
        for (Component message : player.messages) out += "\n" + message.getString();
        // Dropped stacks are searched too, so a potion that found no room in the inventory is
        // still printed.
        for (List<ItemStack> items : List.of(player.getInventory(), player.dropped)) for (ItemStack potion : items) {
            if (!potion.is(Items.POTION)) continue;
            out += "\n" + potion.get(CUSTOM_NAME).getString() + List.of(potion.get(CUSTOM_NAME).args) + potion.get(CUSTOM_DATA).tag();
            for (MobEffectInstance effect : potion.get(POTION_CONTENTS).customEffects())
                out += "\n" + effect.getEffect().value().getDescriptionId() + " " + effect.getAmplifier() + " " + effect.getDuration();
        }
        ItemStack extractor = player.getItemInHand(InteractionHand.MAIN_HAND);
        return out + "\n" + player.getActiveEffects().size() + health + " to " + player.getHealth() + ", extractor " + extractor.getCount()
                + " damage " + extractor.getDamageValue() + " " + extractor.get(CUSTOM_DATA) + ", cooldown " + player.getCooldowns().values() + player.getAdvancements();
    }

    /** What the global loot modifiers add to 100 rolls of the table. */
    static int loot(String table) {
        LootContext context = new LootContext(ResourceLocation.parse(table), new Random(42));
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        List<IGlobalLootModifier> modifiers = IGlobalLootModifier.loadGlobalModifiers();
        // loot starts empty and is kept across rolls, so the result is everything the modifiers
        // added over the 100 rolls.
        for (int roll = 0; roll < 100; roll++) for (var modifier : modifiers) loot = modifier.apply(loot, context);
        return loot.size();
    }

    /**
     * Config values are static, so without this reset the settings a test changes would leak into
     * the next test.
     */
    @AfterEach
    void defaults() {
        MAX_USES.set(5);
        CAN_KILL.set(true);
        EFFECT_BLACKLIST.set(List.of());
        END_CITY_LOOT_WEIGHT.set(15);
        EFFECT_DURATION_KEPT.set(1.0);
    }

    @Test
    void loadingRegistersTheItemTheLootCodecAndTheConfig() {
        assertNotNull(EXTRACTOR);
        assertSame(SPEC, MOD.get(ModConfig.Type.COMMON));
    }

    @Test
    void useIsRefusedWithoutEffectsBottlesOrEffectsOffTheBlacklist() {
        assertTrue(use(player()).contains("FAIL\nmessage.effectextractor.no_effects\n0 effects, health 20.0 to 20.0,"));
        ServerPlayer player = player("test:a");
        player.getInventory().clear();
        assertTrue(use(player).contains("FAIL\nmessage.effectextractor.no_bottles\n1 effects"));
        // An entry needs a colon; it matches an id or a namespace, in any case.
        EFFECT_BLACKLIST.set(List.of("TEST:Poison", "other:*", "no_colon"));
        // Setting the list drops the entry that has no colon, as reading it back shows.
        assertEquals(List.of("TEST:Poison", "other:*"), EFFECT_BLACKLIST.get());
        // TEST:Poison blocks test:poison despite the difference in case, and other:* blocks
        // other:a, so nothing is left to extract.
        assertTrue(use(player("test:poison", "other:a")).contains("FAIL\nmessage.effectextractor.all_blocked"));
    }

    @Test
    void extractionMovesTheEffectsIntoANamedPotionAtACost() {
        ServerPlayer player = player("test:speed");
        assertTrue(use(player).endsWith("""
                CONSUME
                message.effectextractor.success
                item.effectextractor.player_essence[Steve]{ExtractedEffectCount=1, IsExtractorPotion=true}
                effect.test.speed 1 2400
                0 effects, health 20.0 to 10.0, extractor 1 damage 1 CustomData[tag={UseCount=1}], cooldown [40][effectextractor:first_extraction/used_once]"""));
        // Inventory.add removes the spent bottle before the potion goes in, so one stack remains.
        assertEquals(1, player.getInventory().size());
        // At least a tick is kept unless infinite, without canKill 1 health is left, the last use breaks it,
        // and a potion with no room is dropped.
        EFFECT_DURATION_KEPT.set(0.0);
        CAN_KILL.set(false);
        MAX_USES.set(1);
        player = player("test:a", "infinite:b");
        player.hurt(null, 15);
        // shrink(-1) grows the bottles to 2, so taking one frees no slot and the potion cannot
        // fit.
        player.getInventory().get(0).shrink(-1);
        while (player.addItem(new ItemStack(Items.GLASS_BOTTLE)));
        // At 0.0, test:a keeps 1 of its 2400 ticks and infinite:b keeps -1; health 5.0 stops at
        // 1.0, and the one allowed use leaves 0 extractors.
        assertTrue(use(player).contains(" 1 1\neffect.infinite.b 1 -1\n0 effects, health 5.0 to 1.0, extractor 0"));
    }

    @Test
    void theTwentyFifthUseOfAStackAndTenEffectsAtOnceAreAwarded() {
        ServerPlayer player = player("a:0 a:1 a:2 a:3 a:4 a:5 a:6 a:7 a:8 a:9".split(" "));
        // A copy, so the tag shared by CustomData.EMPTY stays empty for later tests.
        var uses = CustomData.EMPTY.copyTag();
        uses.putInt("UseCount", 24);
        player.getItemInHand(InteractionHand.MAIN_HAND).set(CUSTOM_DATA, CustomData.of(uses));
        // UseCount 24 becomes 25 on this use; the list of awards ends the output and holds exactly
        // these two.
        assertTrue(use(player).endsWith("[effectextractor:extractor_master/used_25_times, effectextractor:mass_extraction/extracted_10]"));
    }

    @Test
    void tooltipShowsTheCostAndTheLocalPlayersEffects() {
        CAN_KILL.set(false);
        EFFECT_BLACKLIST.set(List.of("test:*"));
        assertTrue(use(player("test:a", "other:b")).contains("""
                50%tooltip.effectextractor.line4_suffix
                tooltip.effectextractor.line5_safe

                tooltip.effectextractor.effects_header
                  ✗ effect.test.a enchantment.level.2tooltip.effectextractor.blocked
                  ✔ effect.other.b enchantment.level.2
                """));
    }

    @Test
    void onlyEndCityTreasureGetsAnExtractorAtTheConfiguredChance() {
        END_CITY_LOOT_WEIGHT.set(100);
        // At weight 100 the two tables together gain 100 items over their 100 rolls each.
        assertEquals(100, loot("minecraft:chests/end_city_treasure") + loot("minecraft:chests/simple_dungeon"));
        END_CITY_LOOT_WEIGHT.set(0);
        assertEquals(0, loot("minecraft:chests/end_city_treasure"));
    }

    @Test
    void langHasEveryKeyTheCodeAndDataUse() throws Exception {
        // Two keys are added by hand so that the lang file is checked for them too.
        String files = "\"item.effectextractor.advanced_extractor\" \"death.attack.effectextractor.extraction\"";
        // The path is relative, so the test must run from the project root.
        for (Path file : Files.walk(Path.of("src/main")).filter(Files::isRegularFile).toList()) files += new String(Files.readAllBytes(file));
        Matcher key = Pattern.compile("\"\\w+\\.effectextractor\\.[\\w.]+\"").matcher(files);
        // Only the lang file puts a colon after a key.
        while (key.find()) assertTrue(files.contains(key.group() + ":"), key.group());
    }
}
