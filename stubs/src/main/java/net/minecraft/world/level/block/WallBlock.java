// Stand-in for Minecraft's WallBlock: only its properties matter here.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
