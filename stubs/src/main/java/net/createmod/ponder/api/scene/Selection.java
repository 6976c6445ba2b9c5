// Stand-in for Ponder's Selection: the blocks a scene outlines.
package net.createmod.ponder.api.scene;

import java.util.List;

import net.minecraft.core.BlockPos;

public record Selection(List<BlockPos> positions) {
}
