/*
 * Propeller block that keeps all of the base propeller block's behaviour and changes only the
 * block entity type it hands out. As a result, every placed block of this class is backed by the
 * hexapale block entity.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModBlockEntityTypes;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HexapalePropellerBlock extends BasePropellerBlock {
    public HexapalePropellerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType() {
        return ModBlockEntityTypes.HEXAPALE_PROPELLER.get();
    }
}
