package dev.solmevia.content;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A crafting table whose menu is a PropellerAssemblyMenu, so the menu checks for this table rather
 * than the vanilla one. Opening it on use is the crafting table's own behaviour.
 */
public class PropellerAssemblyTableBlock extends CraftingTableBlock {
    public PropellerAssemblyTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        return new SimpleMenuProvider((containerId, inventory, player) ->
                new PropellerAssemblyMenu(containerId, inventory, ContainerLevelAccess.create(level, pos)),
                Component.translatable("block.aeronautics_propeller_pack.propeller_assembly_table"));
    }
}
