// Stand-in for Minecraft's CompassItem: points to the level's spawn.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class CompassItem extends Item {
    public CompassItem(Properties properties) {
        super(properties);
    }

    public static BlockPos getSpawnPosition(Level level) {
        return level.getSharedSpawnPos();
    }
}
