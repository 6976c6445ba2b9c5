// Stand-in for Minecraft's HolderLookup: only its Provider type is passed around when saving.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
