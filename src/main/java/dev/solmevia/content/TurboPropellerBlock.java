/*
 * Binds the turbo propeller block to the turbo block entity type, so the inherited propeller block
 * behaviour is paired with that entity.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModBlockEntityTypes;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TurboPropellerBlock extends BasePropellerBlock {

    public TurboPropellerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Returns the registered turbo type. It is looked up when the method is called rather than
     * being held in a field.
     */
    @Override
    public BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType() {
        return ModBlockEntityTypes.TURBO_PROPELLER.get();
    }
}
