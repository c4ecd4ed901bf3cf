// Stand-in.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    public final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Component(String text, Object... args) { this.text = text; this.args = args; }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text); }
    public static Component empty() { return literal(""); }
    /**
     * Formats are dropped; Minecraft's withStyle applies them.
     */
    public Component withStyle(ChatFormatting... formats) { return this; }
    public Component append(Component sibling) { siblings.add(sibling); return this; }
    public Component append(String text) { return append(literal(text)); }
    public Component copy() { Component copy = new Component(text, args); copy.siblings.addAll(siblings); return copy; }
    public String getString() { return text + String.join("", siblings.stream().map(Component::getString).toList()); }
}
