/*
 * Picks the bipale propeller model from the block's REVERSED property, so reversed propellers draw
 * with the mirrored partial model.
 */
package dev.solmevia.content.client;

import dev.solmevia.content.BipalePropellerBlockEntity;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class BipalePropellerRenderer extends SimplePropellerRenderer<BipalePropellerBlockEntity> {

    public BipalePropellerRenderer(BlockEntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public PartialModel getCurrentModel(BipalePropellerBlockEntity be) {
        boolean reversed = be.getBlockState().getValue(BasePropellerBlock.REVERSED);
        // The reversed model is used only when the property is true. Otherwise the normal model is
        // drawn.
        return reversed ? PropellerPackPartialModels.BIPALE_PROPELLER_REVERSED :
                PropellerPackPartialModels.BIPALE_PROPELLER;
    }
}
