// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

/** A translatable key or a literal text, with its arguments, styles and siblings; nothing is translated. */
public class Component {
    private final String text;
    public final Object[] args;
    public final List<ChatFormatting> style = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public static Component literal(String text) { return new Component(text, new Object[0]); }

    public static Component empty() { return literal(""); }

    public Component withStyle(ChatFormatting... formats) {
        style.addAll(List.of(formats));
        return this;
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component append(String text) { return append(literal(text)); }

    public Component copy() {
        Component copy = new Component(text, args);
        copy.style.addAll(style);
        copy.siblings.addAll(siblings);
        return copy;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
