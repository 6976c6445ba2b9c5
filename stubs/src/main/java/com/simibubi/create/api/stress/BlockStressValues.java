// Stand-in for Create's BlockStressValues: the stress impact each block puts on a kinetic network.
package com.simibubi.create.api.stress;

import java.util.HashMap;
import java.util.Map;
import java.util.function.DoubleSupplier;

import net.minecraft.world.level.block.Block;

public final class BlockStressValues {
    public static final Impacts IMPACTS = new Impacts();

    private BlockStressValues() {
    }

    /** What the kinetic network asks: the block's supplier is called on every ask. */
    public static double getImpact(Block block) {
        DoubleSupplier supplier = IMPACTS.suppliers.get(block);
        return supplier == null ? 0.0 : supplier.getAsDouble();
    }

    public static final class Impacts {
        private final Map<Block, DoubleSupplier> suppliers = new HashMap<>();

        public void register(Block block, DoubleSupplier supplier) {
            suppliers.put(block, supplier);
        }
    }
}
