/*
 * Propeller block that keeps the base behaviour and supplies the tripale block entity type, the
 * same type the material variant returns. Both block classes are therefore backed by one block
 * entity implementation.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModBlockEntityTypes;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TripalePropellerBlock extends BasePropellerBlock {
    public TripalePropellerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType() {
        return ModBlockEntityTypes.TRIPALE_PROPELLER.get();
    }
}
