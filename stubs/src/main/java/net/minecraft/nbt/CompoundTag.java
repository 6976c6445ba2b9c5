// Stand-in for Minecraft's CompoundTag: named values saved with a block entity.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    /** A missing key reads as 0, as in the game. */
    public int getInt(String key) {
        return values.getOrDefault(key, 0).intValue();
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        return values.getOrDefault(key, 0).floatValue();
    }
}
