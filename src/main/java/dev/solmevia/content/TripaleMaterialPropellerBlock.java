/*
 * Block class that keeps all of the base propeller block's behaviour and returns the tripale block
 * entity type. As a result, blocks of this class and of the plain tripale block are backed by one
 * block entity implementation.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModBlockEntityTypes;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Material variant of the tripale propeller; shares the tripale block entity type.
 */
public class TripaleMaterialPropellerBlock extends BasePropellerBlock {
    public TripaleMaterialPropellerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType() {
        return ModBlockEntityTypes.TRIPALE_PROPELLER.get();
    }
}
