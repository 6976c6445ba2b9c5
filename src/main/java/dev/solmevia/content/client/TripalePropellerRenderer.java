/*
 * Picks a partial model for the tripale block entity from two facts about its block state: which
 * registered tripale block it belongs to (plain, wood, iron, brass or netherite) and whether
 * REVERSED is set. The result is one of the ten tripale constants in PropellerPackPartialModels.
 */
package dev.solmevia.content.client;

import dev.solmevia.content.TripalePropellerBlockEntity;
import dev.solmevia.registry.ModBlocks;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class TripalePropellerRenderer extends SimplePropellerRenderer<TripalePropellerBlockEntity> {
    public TripalePropellerRenderer(BlockEntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public PartialModel getCurrentModel(TripalePropellerBlockEntity be) {
        // Read once and shared by every branch below.
        boolean reversed = be.getBlockState().getValue(BasePropellerBlock.REVERSED);

        // Dispatch by which block this BE is actually being rendered for:
        // each material variant (wood, iron, brass, netherite) gets its
        // matching PartialModel.
        if (be.getBlockState().is(ModBlocks.TRIPALE_WOOD_PROPELLER.get())) {
            return reversed
                ? PropellerPackPartialModels.TRIPALE_WOOD_PROPELLER_REVERSED
                : PropellerPackPartialModels.TRIPALE_WOOD_PROPELLER;
        }
        // The material checks run in order and the first matching block wins. A state matching
        // none of the four material blocks falls through to the plain model.
        if (be.getBlockState().is(ModBlocks.TRIPALE_IRON_PROPELLER.get())) {
            return reversed
                ? PropellerPackPartialModels.TRIPALE_IRON_PROPELLER_REVERSED
                : PropellerPackPartialModels.TRIPALE_IRON_PROPELLER;
        }
        if (be.getBlockState().is(ModBlocks.TRIPALE_BRASS_PROPELLER.get())) {
            return reversed
                ? PropellerPackPartialModels.TRIPALE_BRASS_PROPELLER_REVERSED
                : PropellerPackPartialModels.TRIPALE_BRASS_PROPELLER;
        }
        if (be.getBlockState().is(ModBlocks.TRIPALE_NETHERITE_PROPELLER.get())) {
            return reversed
                ? PropellerPackPartialModels.TRIPALE_NETHERITE_PROPELLER_REVERSED
                : PropellerPackPartialModels.TRIPALE_NETHERITE_PROPELLER;
        }

        // Default: plain tripale_propeller
        return reversed
            ? PropellerPackPartialModels.TRIPALE_PROPELLER_REVERSED
            : PropellerPackPartialModels.TRIPALE_PROPELLER;
    }
}
