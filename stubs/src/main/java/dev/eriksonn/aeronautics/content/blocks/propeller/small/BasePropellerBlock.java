// Stand-in for Aeronautics' BasePropellerBlock: a facing, a REVERSED flag and a ticking propeller block entity.
package dev.eriksonn.aeronautics.content.blocks.propeller.small;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class BasePropellerBlock extends Block implements EntityBlock {
    public static final Property<Direction> FACING = Property.create("facing", Direction.class);
    public static final Property<Boolean> REVERSED = Property.create("reversed", Boolean.class);

    protected BasePropellerBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.UP).setValue(REVERSED, false));
    }

    public abstract BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType();

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return getBlockEntityType().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return (tickLevel, pos, tickState, blockEntity) -> ((BasePropellerBlockEntity) blockEntity).tick();
    }
}
