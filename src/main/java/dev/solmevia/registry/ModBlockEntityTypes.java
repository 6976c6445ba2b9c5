/*
 * Registers one block-entity type per propeller family in a deferred register for the
 * aeronautics_propeller_pack namespace. Each holder's supplier builds its type from a block-entity
 * constructor and the blocks that type may attach to. It reads those blocks from ModBlocks
 * holders, so the blocks must already be registered when the supplier runs. Only the tripale type
 * accepts more than one block.
 */
package dev.solmevia.registry;

import dev.solmevia.content.BipalePropellerBlockEntity;
import dev.solmevia.content.HexapalePropellerBlockEntity;
import dev.solmevia.content.QuadripalePropellerBlockEntity;
import dev.solmevia.content.TripalePropellerBlockEntity;
import dev.solmevia.content.TurboPropellerBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Block-entity types for the propeller variants. All tripale material variants
 * share the tripale block-entity type. */
public class ModBlockEntityTypes {
    /**
     * The holders below are lazy: no type is built until this register's registration runs and
     * calls each supplier.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "aeronautics_propeller_pack");

    /**
     * build(null) supplies no data-fixer type. The bipale propeller block is the only block this
     * type accepts.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BipalePropellerBlockEntity>> BIPALE_PROPELLER =
            BLOCK_ENTITIES.register("bipale_propeller", () -> BlockEntityType.Builder.of(BipalePropellerBlockEntity::new, ModBlocks.BIPALE_PROPELLER.get()).build(null));

    /**
     * One type covers the base tripale block and all four material variants. A new tripale
     * material block must be added to this list, or this type will not count as valid for it.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TripalePropellerBlockEntity>> TRIPALE_PROPELLER =
            BLOCK_ENTITIES.register("tripale_propeller", () -> BlockEntityType.Builder.of(TripalePropellerBlockEntity::new,
                    ModBlocks.TRIPALE_PROPELLER.get(), ModBlocks.TRIPALE_WOOD_PROPELLER.get(),
                    ModBlocks.TRIPALE_IRON_PROPELLER.get(), ModBlocks.TRIPALE_BRASS_PROPELLER.get(),
                    ModBlocks.TRIPALE_NETHERITE_PROPELLER.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<QuadripalePropellerBlockEntity>> QUADRIPALE_PROPELLER =
            BLOCK_ENTITIES.register("quadripale_propeller", () -> BlockEntityType.Builder.of(QuadripalePropellerBlockEntity::new, ModBlocks.QUADRIPALE_PROPELLER.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TurboPropellerBlockEntity>> TURBO_PROPELLER =
            BLOCK_ENTITIES.register("turbo_propeller", () -> BlockEntityType.Builder.of(TurboPropellerBlockEntity::new, ModBlocks.TURBO_PROPELLER.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HexapalePropellerBlockEntity>> HEXAPALE_PROPELLER =
            BLOCK_ENTITIES.register("hexapale_propeller", () -> BlockEntityType.Builder.of(HexapalePropellerBlockEntity::new, ModBlocks.HEXAPALE_PROPELLER.get()).build(null));
}
