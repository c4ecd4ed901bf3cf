// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.EnumMap;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer extends EnumMap<ModConfig.Type, ModConfigSpec> {
    public ModContainer() { super(ModConfig.Type.class); }
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { put(type, spec); }
}
