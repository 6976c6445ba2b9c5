/*
 * Renders the hexapale propeller block entity through the shared simple propeller renderer,
 * overriding only which partial model it uses.
 */
package dev.solmevia.content.client;

import dev.solmevia.content.HexapalePropellerBlockEntity;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class HexapalePropellerRenderer extends SimplePropellerRenderer<HexapalePropellerBlockEntity> {
    public HexapalePropellerRenderer(BlockEntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public PartialModel getCurrentModel(HexapalePropellerBlockEntity be) {
        // Nothing is cached here. Each call reads REVERSED from the block state afresh and returns
        // the mirrored model when it is set.
        boolean reversed = be.getBlockState().getValue(BasePropellerBlock.REVERSED);
        return reversed
            ? PropellerPackPartialModels.HEXAPALE_PROPELLER_REVERSED
            : PropellerPackPartialModels.HEXAPALE_PROPELLER;
    }
}
