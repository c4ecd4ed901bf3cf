/*
 * Declares the mod's configuration spec as one "Advanced Extractor" section. It holds the
 * extraction damage, cooldown, durability, kill rule, effect blacklist, End City loot weight and
 * kept duration, each with a default and an allowed range. The static block fills every value
 * handle before building SPEC from them. The extractor item reads most of these values again on
 * each use rather than caching them.
 */
package dev.gallelor.effectextractor.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class EffectExtractorConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.DoubleValue DAMAGE_PERCENT;
    public static final ModConfigSpec.IntValue COOLDOWN_TICKS;
    public static final ModConfigSpec.IntValue MAX_USES;
    public static final ModConfigSpec.BooleanValue CAN_KILL;
    /**
     * The validator only accepts strings containing a colon, so a bare namespace such as
     * "minecraft" is rejected. The item lowercases the entries and matches an exact effect id or a
     * literal "namespace:*", not a general pattern.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> EFFECT_BLACKLIST;
    public static final ModConfigSpec.IntValue END_CITY_LOOT_WEIGHT;

    public static final ModConfigSpec.DoubleValue EFFECT_DURATION_KEPT;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Every key defined between this push and the pop below sits under this section name.
        builder.push("Advanced Extractor");

        DAMAGE_PERCENT = builder
                .comment("Damage percent based on MAX health (0.5 = 50%)")
                .defineInRange("damagePercent", 0.5, 0.0, 5.0);

        COOLDOWN_TICKS = builder
                .comment("Cooldown in ticks (20 ticks = 1 second)")
                .defineInRange("cooldownTicks", 40, 0, 2000);

        MAX_USES = builder
                .comment("Max durability (uses)")
                .defineInRange("maxUses", 5, 1, 1000);

        CAN_KILL = builder
                .comment("If false, extraction always leaves the player with at least 1 HP")
                .define("canKill", true);

        EFFECT_BLACKLIST = builder
                .comment(
                        "List of effects that cannot be extracted.",
                        "IMPORTANT: each entry must be wrapped in double quotes.",
                        "You can block a specific effect by ID:  \"minecraft:poison\"",
                        "You can block ALL effects from a mod using a wildcard:  \"minecraft:*\"",
                        "Example: effectBlacklist = [\"minecraft:*\", \"somemod:bad_effect\"]",
                        "You can find effect IDs using: /effect give @s <TAB>"
                )
                .defineList("effectBlacklist",
                        List.of(),
                        e -> e instanceof String s && s.contains(":")
                );

        END_CITY_LOOT_WEIGHT = builder
                .comment(
                        "Chance of the Effect Extractor appearing in End City chests.",
                        "This is a weight out of 100 (weight + 85 empty slots).",
                        "0 = never appears, 100 = appears very frequently.",
                        "Default: 15"
                )
                .defineInRange("endCityLootWeight", 15, 0, 100);

        // Controla quanto tempo do efeito se mantém
        EFFECT_DURATION_KEPT = builder
                .comment(
                        "Percentage of remaining duration kept on effects when extracted (0.0 to 1.0).",
                        "1.0 = full duration kept (default), 0.5 = half duration, 0.0 = minimum duration (1 tick).",
                        "Example: if an effect has 2 minutes left and this is 0.5, the potion will have 1 minute."
                )
                .defineInRange("effectDurationKept", 1.0, 0.0, 1.0);

        // The section has to be closed before build, which produces the spec from everything
        // defined so far.
        builder.pop();
        SPEC = builder.build();
    }
}
