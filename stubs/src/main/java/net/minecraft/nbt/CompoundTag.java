// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    /**
     * A non-integer value throws here; Minecraft's getInt returns 0.
     */
    public int getInt(String key) { return (Integer) getOrDefault(key, 0); }
    public CompoundTag copy() { return (CompoundTag) clone(); }
}
