// Stand-in for Aeronautics' SimplePropellerRenderer: rendering a propeller takes the partial model its subclass picks.
package dev.eriksonn.aeronautics.content.blocks.propeller.small;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public abstract class SimplePropellerRenderer<T extends BasePropellerBlockEntity> implements BlockEntityRenderer<T> {
    private PartialModel lastRendered;

    protected SimplePropellerRenderer(BlockEntityRendererProvider.Context context) {
    }

    public abstract PartialModel getCurrentModel(T be);

    @Override
    public void render(T be, float partialTick) {
        lastRendered = getCurrentModel(be);
    }

    /** The model drawn by the last render; nothing reaches a screen here. */
    public PartialModel getLastRendered() {
        return lastRendered;
    }
}
