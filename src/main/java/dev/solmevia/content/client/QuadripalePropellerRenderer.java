/*
 * Renders the quadripale propeller block entity with the shared simple propeller renderer,
 * supplying only the quadripale partial model pair.
 */
package dev.solmevia.content.client;

import dev.solmevia.content.QuadripalePropellerBlockEntity;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class QuadripalePropellerRenderer extends SimplePropellerRenderer<QuadripalePropellerBlockEntity> {
    public QuadripalePropellerRenderer(BlockEntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public PartialModel getCurrentModel(QuadripalePropellerBlockEntity be) {
        // The REVERSED block-state property alone decides between the two models, and it is read
        // again on every call.
        boolean reversed = be.getBlockState().getValue(BasePropellerBlock.REVERSED);
        return reversed
            ? PropellerPackPartialModels.QUADRIPALE_PROPELLER_REVERSED
            : PropellerPackPartialModels.QUADRIPALE_PROPELLER;
    }
}
