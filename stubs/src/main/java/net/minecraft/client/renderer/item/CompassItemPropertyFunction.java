// Stand-in for Minecraft's CompassItemPropertyFunction: the needle's turn toward a target, 0..1.
package net.minecraft.client.renderer.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CompassItemPropertyFunction implements ItemPropertyFunction {
    private final CompassTarget target;

    public CompassItemPropertyFunction(CompassTarget target) {
        this.target = target;
    }

    /**
     * The bearing from the holder to the target, less the holder's facing, as a fraction of a
     * turn. With no holder it is taken from the origin, facing +z.
     */
    @Override
    public float call(ItemStack stack, Level level, Entity entity, int seed) {
        BlockPos pos = target.getPos(level, stack, entity);
        if (pos == null) {
            return 0.0f;
        }
        double x = entity == null ? 0.0 : entity.getX();
        double z = entity == null ? 0.0 : entity.getZ();
        double facing = entity == null ? 0.0 : entity.getYRot();
        double bearing = Math.toDegrees(Math.atan2(-(pos.getX() + 0.5 - x), pos.getZ() + 0.5 - z));
        double turn = ((bearing - facing) / 360.0) % 1.0;
        return (float) (turn < 0 ? turn + 1.0 : turn);
    }

    @FunctionalInterface
    public interface CompassTarget {
        BlockPos getPos(Level level, ItemStack stack, Entity entity);
    }
}
