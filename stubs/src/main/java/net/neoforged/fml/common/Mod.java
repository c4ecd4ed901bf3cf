// NeoForge stand-in for this project.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
