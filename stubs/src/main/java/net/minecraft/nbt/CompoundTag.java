// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void putBoolean(String key, boolean value) { tags.put(key, value); }

    public void putInt(String key, int value) { tags.put(key, value); }

    public boolean getBoolean(String key) { return (Boolean) tags.getOrDefault(key, false); }

    public int getInt(String key) { return (Integer) tags.getOrDefault(key, 0); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }
}
