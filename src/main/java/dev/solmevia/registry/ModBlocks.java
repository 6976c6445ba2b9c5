/*
 * Registers every block of the aeronautics_propeller_pack namespace in one deferred register:
 * propellers with their own block classes, four-piece fuselage plating sets, see-through glass,
 * light-emitting lights, decorative fittings and an assembly table. Three private helpers set the
 * shared settings. plateProperties builds the strength and sound settings, plate wraps them into a
 * plain block, and light adds a fixed light level. Every entry is a supplier, so no Block object
 * exists until the register fires. Stairs read their panel's default state when they are built, so
 * each panel must already be registered by then.
 */
package dev.solmevia.registry;

import dev.solmevia.content.BipalePropellerBlock;
import dev.solmevia.content.HexapalePropellerBlock;
import dev.solmevia.content.PropellerAssemblyTableBlock;
import dev.solmevia.content.QuadripalePropellerBlock;
import dev.solmevia.content.TripaleMaterialPropellerBlock;
import dev.solmevia.content.TripalePropellerBlock;
import dev.solmevia.content.TurboPropellerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Declared first because static fields initialize in source order. plate and light call
     * BLOCKS.register while the class initializes, so a field above this one would find BLOCKS
     * still null.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("aeronautics_propeller_pack");

    /**
     * All propellers use noOcclusion, so their faces do not cull the faces of neighbouring blocks.
     * Each strength pair is hardness and then blast resistance, so the bipale breaks at 1.5 and
     * resists explosions at 1.5.
     */
    public static final DeferredBlock<BipalePropellerBlock> BIPALE_PROPELLER = BLOCKS.register("bipale_propeller",
            () -> new BipalePropellerBlock(BlockBehaviour.Properties.of().strength(1.5F, 1.5F).sound(SoundType.WOOD).noOcclusion()));
    public static final DeferredBlock<TripalePropellerBlock> TRIPALE_PROPELLER = BLOCKS.register("tripale_propeller",
            () -> new TripalePropellerBlock(BlockBehaviour.Properties.of().strength(3.0F, 3.0F).sound(SoundType.NETHERITE_BLOCK).noOcclusion()));
    /**
     * The four material variants share one block class and, as ModBlockEntityTypes shows, the
     * tripale block-entity type. They differ only in strength and sound, from wood at 2.0/2.0 up
     * to netherite at 6.0/9.0.
     */
    public static final DeferredBlock<TripaleMaterialPropellerBlock> TRIPALE_WOOD_PROPELLER = BLOCKS.register("tripale_propeller_wood",
            () -> new TripaleMaterialPropellerBlock(BlockBehaviour.Properties.of().strength(2.0F, 2.0F).sound(SoundType.WOOD).noOcclusion()));
    public static final DeferredBlock<TripaleMaterialPropellerBlock> TRIPALE_IRON_PROPELLER = BLOCKS.register("tripale_propeller_iron",
            () -> new TripaleMaterialPropellerBlock(BlockBehaviour.Properties.of().strength(4.0F, 6.0F).sound(SoundType.METAL).noOcclusion()));
    /**
     * The brass variant reuses SoundType.COPPER.
     */
    public static final DeferredBlock<TripaleMaterialPropellerBlock> TRIPALE_BRASS_PROPELLER = BLOCKS.register("tripale_propeller_brass",
            () -> new TripaleMaterialPropellerBlock(BlockBehaviour.Properties.of().strength(3.5F, 5.0F).sound(SoundType.COPPER).noOcclusion()));
    public static final DeferredBlock<TripaleMaterialPropellerBlock> TRIPALE_NETHERITE_PROPELLER = BLOCKS.register("tripale_propeller_netherite",
            () -> new TripaleMaterialPropellerBlock(BlockBehaviour.Properties.of().strength(6.0F, 9.0F).sound(SoundType.NETHERITE_BLOCK).noOcclusion()));
    public static final DeferredBlock<QuadripalePropellerBlock> QUADRIPALE_PROPELLER = BLOCKS.register("quadripale_propeller",
            () -> new QuadripalePropellerBlock(BlockBehaviour.Properties.of().strength(4.5F, 6.0F).sound(SoundType.NETHERITE_BLOCK).noOcclusion()));
    public static final DeferredBlock<TurboPropellerBlock> TURBO_PROPELLER = BLOCKS.register("turbo_propeller",
            () -> new TurboPropellerBlock(BlockBehaviour.Properties.of().strength(5.0F, 6.0F).sound(SoundType.COPPER).noOcclusion()));
    public static final DeferredBlock<HexapalePropellerBlock> HEXAPALE_PROPELLER = BLOCKS.register("hexapale_propeller",
            () -> new HexapalePropellerBlock(BlockBehaviour.Properties.of().strength(4.0F, 5.0F).sound(SoundType.NETHERITE_BLOCK).noOcclusion()));

    /** Fuselage plating sets. Each material gets a full set (panel + slab +
     * stairs + wall). These are opaque; the glass blocks below are the
     * see-through ones. */
    public static final DeferredBlock<Block> COPPER_FUSELAGE_PANEL = plate("copper_fuselage_panel", SoundType.COPPER, 3.0F, 6.0F);
    /**
     * Slab, stairs and wall repeat the panel's sound and strength as literals instead of reading
     * them from the panel. Changing a material's stats therefore means editing all four lines of
     * its set.
     */
    public static final DeferredBlock<SlabBlock> COPPER_FUSELAGE_SLAB = BLOCKS.register("copper_fuselage_slab", () -> new SlabBlock(plateProperties(SoundType.COPPER, 3.0F, 6.0F)));
    /**
     * The stairs supplier calls COPPER_FUSELAGE_PANEL.get() for its base state, so the panel must
     * be registered before the stairs are built. Declaring the panel above adds it to BLOCKS
     * first.
     */
    public static final DeferredBlock<StairBlock> COPPER_FUSELAGE_STAIRS = BLOCKS.register("copper_fuselage_stairs", () -> new StairBlock(COPPER_FUSELAGE_PANEL.get().defaultBlockState(), plateProperties(SoundType.COPPER, 3.0F, 6.0F)));
    public static final DeferredBlock<WallBlock> COPPER_FUSELAGE_WALL = BLOCKS.register("copper_fuselage_wall", () -> new WallBlock(plateProperties(SoundType.COPPER, 3.0F, 6.0F)));

    /**
     * Brass plating has hardness 3.5 and resistance 6.0, and reuses the copper sound like the
     * brass propeller.
     */
    public static final DeferredBlock<Block> BRASS_FUSELAGE_PANEL = plate("brass_fuselage_panel", SoundType.COPPER, 3.5F, 6.0F);
    public static final DeferredBlock<SlabBlock> BRASS_FUSELAGE_SLAB = BLOCKS.register("brass_fuselage_slab", () -> new SlabBlock(plateProperties(SoundType.COPPER, 3.5F, 6.0F)));
    public static final DeferredBlock<StairBlock> BRASS_FUSELAGE_STAIRS = BLOCKS.register("brass_fuselage_stairs", () -> new StairBlock(BRASS_FUSELAGE_PANEL.get().defaultBlockState(), plateProperties(SoundType.COPPER, 3.5F, 6.0F)));
    public static final DeferredBlock<WallBlock> BRASS_FUSELAGE_WALL = BLOCKS.register("brass_fuselage_wall", () -> new WallBlock(plateProperties(SoundType.COPPER, 3.5F, 6.0F)));

    /**
     * Steel is the toughest plating set, at 5.0 hardness and 9.0 resistance.
     */
    public static final DeferredBlock<Block> STEEL_FUSELAGE_PANEL = plate("steel_fuselage_panel", SoundType.METAL, 5.0F, 9.0F);
    public static final DeferredBlock<SlabBlock> STEEL_FUSELAGE_SLAB = BLOCKS.register("steel_fuselage_slab", () -> new SlabBlock(plateProperties(SoundType.METAL, 5.0F, 9.0F)));
    public static final DeferredBlock<StairBlock> STEEL_FUSELAGE_STAIRS = BLOCKS.register("steel_fuselage_stairs", () -> new StairBlock(STEEL_FUSELAGE_PANEL.get().defaultBlockState(), plateProperties(SoundType.METAL, 5.0F, 9.0F)));
    public static final DeferredBlock<WallBlock> STEEL_FUSELAGE_WALL = BLOCKS.register("steel_fuselage_wall", () -> new WallBlock(plateProperties(SoundType.METAL, 5.0F, 9.0F)));

    /**
     * Iron plating has hardness 4.0 and resistance 6.0, the same numbers as the iron tripale
     * propeller.
     */
    public static final DeferredBlock<Block> IRON_FUSELAGE_PANEL = plate("iron_fuselage_panel", SoundType.METAL, 4.0F, 6.0F);
    public static final DeferredBlock<SlabBlock> IRON_FUSELAGE_SLAB = BLOCKS.register("iron_fuselage_slab", () -> new SlabBlock(plateProperties(SoundType.METAL, 4.0F, 6.0F)));
    public static final DeferredBlock<StairBlock> IRON_FUSELAGE_STAIRS = BLOCKS.register("iron_fuselage_stairs", () -> new StairBlock(IRON_FUSELAGE_PANEL.get().defaultBlockState(), plateProperties(SoundType.METAL, 4.0F, 6.0F)));
    public static final DeferredBlock<WallBlock> IRON_FUSELAGE_WALL = BLOCKS.register("iron_fuselage_wall", () -> new WallBlock(plateProperties(SoundType.METAL, 4.0F, 6.0F)));

    /**
     * Andesite plating uses the stone sound and 3.0/5.0 stats.
     */
    public static final DeferredBlock<Block> ANDESITE_FUSELAGE_PANEL = plate("andesite_fuselage_panel", SoundType.STONE, 3.0F, 5.0F);
    public static final DeferredBlock<SlabBlock> ANDESITE_FUSELAGE_SLAB = BLOCKS.register("andesite_fuselage_slab", () -> new SlabBlock(plateProperties(SoundType.STONE, 3.0F, 5.0F)));
    public static final DeferredBlock<StairBlock> ANDESITE_FUSELAGE_STAIRS = BLOCKS.register("andesite_fuselage_stairs", () -> new StairBlock(ANDESITE_FUSELAGE_PANEL.get().defaultBlockState(), plateProperties(SoundType.STONE, 3.0F, 5.0F)));
    public static final DeferredBlock<WallBlock> ANDESITE_FUSELAGE_WALL = BLOCKS.register("andesite_fuselage_wall", () -> new WallBlock(plateProperties(SoundType.STONE, 3.0F, 5.0F)));

    /** The cockpit window - a see-through glass block that blocks no spawning-free view. */
    public static final DeferredBlock<TransparentBlock> COCKPIT_WINDOW = BLOCKS.register("cockpit_window",
            () -> new TransparentBlock(BlockBehaviour.Properties.of().strength(0.5F, 3.0F).sound(SoundType.GLASS).noOcclusion()
                    .isValidSpawn((state, level, pos, entity) -> false)
                    .isRedstoneConductor((s, l, p) -> false)
                    .isSuffocating((s, l, p) -> false)
                    .isViewBlocking((s, l, p) -> false)));

    /** Reinforced brass glass - harder and tougher than the cockpit window. */
    public static final DeferredBlock<TransparentBlock> BRASS_REINFORCED_GLASS = BLOCKS.register("brass_reinforced_glass",
            () -> new TransparentBlock(BlockBehaviour.Properties.of().strength(1.5F, 6.0F).sound(SoundType.GLASS).noOcclusion()
                    .isValidSpawn((state, level, pos, entity) -> false)
                    .isRedstoneConductor((s, l, p) -> false)
                    .isSuffocating((s, l, p) -> false)
                    .isViewBlocking((s, l, p) -> false)));

    // Lighting (light-emitting decor blocks)
    public static final DeferredBlock<Block> RED_NAVIGATION_LIGHT = light("red_navigation_light", 12);
    /**
     * Built by the same helper as the red light, so it also emits light level 12 in every state.
     */
    public static final DeferredBlock<Block> GREEN_NAVIGATION_LIGHT = light("green_navigation_light", 12);
    /**
     * The runway and strobe lights emit 15, the highest block light level.
     */
    public static final DeferredBlock<Block> RUNWAY_LIGHT = light("runway_light", 15);
    public static final DeferredBlock<Block> AVIATION_STROBE_LIGHT = light("aviation_strobe_light", 15);

    // Decorative instruments and fittings
    public static final DeferredBlock<Block> AVIATION_INSTRUMENT_PANEL = BLOCKS.register("aviation_instrument_panel",
            () -> new Block(plateProperties(SoundType.METAL, 3.5F, 5.0F)));
    /**
     * The radiator and windsock set noOcclusion, unlike the instrument panel above, so they do not
     * cull the faces of adjacent blocks.
     */
    public static final DeferredBlock<Block> AERO_RADIATOR = BLOCKS.register("aero_radiator",
            () -> new Block(BlockBehaviour.Properties.of().strength(3.0F, 4.0F).sound(SoundType.METAL).noOcclusion()));
    /**
     * strength(0.8F) sets hardness and blast resistance both to 0.8.
     */
    public static final DeferredBlock<Block> STATIC_WINDSOCK = BLOCKS.register("static_windsock",
            () -> new Block(BlockBehaviour.Properties.of().strength(0.8F).sound(SoundType.WOOL).noOcclusion()));

    /**
     * The table omits noOcclusion and so keeps default occlusion. strength(2.5F) gives it hardness
     * and resistance of 2.5.
     */
    public static final DeferredBlock<PropellerAssemblyTableBlock> PROPELLER_ASSEMBLY_TABLE = BLOCKS.register("propeller_assembly_table",
            () -> new PropellerAssemblyTableBlock(BlockBehaviour.Properties.of().strength(2.5F).sound(SoundType.WOOD)));

    /**
     * Properties.of() gives a new settings object on each call, so each block in a set gets its
     * own instance. No noOcclusion is set here, so the plating pieces and the instrument panel
     * keep default occlusion.
     */
    private static BlockBehaviour.Properties plateProperties(SoundType sound, float hardness, float resistance) {
        return BlockBehaviour.Properties.of().strength(hardness, resistance).sound(sound);
    }

    /**
     * Registers a plain block from plateProperties. The lambda captures sound, hardness and
     * resistance, so the Block is only built once the register fires.
     */
    private static DeferredBlock<Block> plate(String id, SoundType sound, float hardness, float resistance) {
        return BLOCKS.register(id, () -> new Block(plateProperties(sound, hardness, resistance)));
    }

    /**
     * Registers a light block whose brightness ignores its state. lightLevel(state -> level)
     * returns the captured value, so light("runway_light", 15) emits 15 in every state. The level
     * should stay within the block light range of 0 to 15.
     */
    private static DeferredBlock<Block> light(String id, int level) {
        // Every light uses 1.0 hardness, 2.0 resistance, the copper sound and noOcclusion. Only
        // the id and the light level vary between calls.
        return BLOCKS.register(id, () -> new Block(BlockBehaviour.Properties.of().strength(1.0F, 2.0F)
                .sound(SoundType.COPPER).lightLevel(state -> level).noOcclusion()));
    }
}
