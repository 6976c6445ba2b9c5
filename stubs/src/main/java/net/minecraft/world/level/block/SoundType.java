// Stand-in for Minecraft's SoundType: sounds are named, nothing plays.
package net.minecraft.world.level.block;

/**
 * Just a name; the game's has volume, pitch, sounds.
 */
public record SoundType(String name) {
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType COPPER = new SoundType("copper");
    public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block");
}
