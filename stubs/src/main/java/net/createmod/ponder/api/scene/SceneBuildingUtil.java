// Stand-in for Ponder's SceneBuildingUtil: positions, selections and vectors in a scene.
package net.createmod.ponder.api.scene;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    public PositionUtil grid() {
        return new PositionUtil();
    }

    public SelectionUtil select() {
        return new SelectionUtil();
    }

    public VectorUtil vector() {
        return new VectorUtil();
    }

    public static class PositionUtil {
        public BlockPos at(int x, int y, int z) {
            return new BlockPos(x, y, z);
        }
    }

    public static class SelectionUtil {
        public Selection position(BlockPos pos) {
            return new Selection(List.of(pos));
        }
    }

    public static class VectorUtil {
        public Vec3 topOf(BlockPos pos) {
            return new Vec3(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
        }
    }
}
