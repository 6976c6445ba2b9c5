/*
 * Renders the turbo propeller block entity with the shared simple propeller renderer, overriding
 * only which partial model it draws.
 */
package dev.solmevia.content.client;

import dev.solmevia.content.TurboPropellerBlockEntity;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class TurboPropellerRenderer extends SimplePropellerRenderer<TurboPropellerBlockEntity> {
    public TurboPropellerRenderer(BlockEntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public PartialModel getCurrentModel(TurboPropellerBlockEntity be) {
        // Each call reads REVERSED from the block state, so the forward and mirrored turbo models
        // follow that property directly.
        boolean reversed = be.getBlockState().getValue(BasePropellerBlock.REVERSED);
        return reversed
            ? PropellerPackPartialModels.TURBO_PROPELLER_REVERSED
            : PropellerPackPartialModels.TURBO_PROPELLER;
    }
}
