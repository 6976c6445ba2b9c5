// Stand-in for Minecraft's Blocks: the vanilla blocks the host needs.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /**
     * The game's air is also replaceable, collisionless and drops no loot.
     */
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noOcclusion()));
    public static final Block CRAFTING_TABLE = register("crafting_table",
            new CraftingTableBlock(BlockBehaviour.Properties.of().strength(2.5F).sound(SoundType.WOOD)));

    private Blocks() {
    }

    private static Block register(String path, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), block);
        return block;
    }
}
