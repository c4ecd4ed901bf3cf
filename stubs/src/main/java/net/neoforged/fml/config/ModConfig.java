// Stand-in for NeoForge 21.1, written for this project.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
