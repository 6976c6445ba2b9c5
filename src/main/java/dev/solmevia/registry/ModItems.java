/*
 * Declares every item the mod adds and queues each one on a single shared DeferredRegister, so
 * nothing is constructed until that register fires. Thirty-nine entries are plain block items made
 * through the block helper, which pairs an item id with the matching holder from ModBlocks. The
 * rest are a wrench, three instruments and four armor pieces, each built inline with its own
 * properties. Other classes, such as the creative tab, read each public holder through get() once
 * registration has run.
 */
package dev.solmevia.registry;

import dev.solmevia.content.PropellerWrenchItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    /**
     * Declared first on purpose: every field below calls register on it during static
     * initialisation, and a field moved above this one would see null and fail when the class
     * loads. The string is the namespace, so the id bipale_propeller becomes
     * aeronautics_propeller_pack:bipale_propeller.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("aeronautics_propeller_pack");

    // Propeller block items
    public static final DeferredItem<BlockItem> BIPALE_PROPELLER =
            block("bipale_propeller", ModBlocks.BIPALE_PROPELLER);
    public static final DeferredItem<BlockItem> TRIPALE_PROPELLER =
            block("tripale_propeller", ModBlocks.TRIPALE_PROPELLER);
    /**
     * Registry ids come from the string, not the field name, so this item is
     * tripale_propeller_wood even though the field puts the material first. Ids are saved in
     * worlds and matched by model and language files, so renaming one leaves existing stacks in
     * saved worlds unresolved.
     */
    public static final DeferredItem<BlockItem> TRIPALE_WOOD_PROPELLER =
            block("tripale_propeller_wood", ModBlocks.TRIPALE_WOOD_PROPELLER);
    public static final DeferredItem<BlockItem> TRIPALE_IRON_PROPELLER =
            block("tripale_propeller_iron", ModBlocks.TRIPALE_IRON_PROPELLER);
    public static final DeferredItem<BlockItem> TRIPALE_BRASS_PROPELLER =
            block("tripale_propeller_brass", ModBlocks.TRIPALE_BRASS_PROPELLER);
    public static final DeferredItem<BlockItem> TRIPALE_NETHERITE_PROPELLER =
            block("tripale_propeller_netherite", ModBlocks.TRIPALE_NETHERITE_PROPELLER);
    public static final DeferredItem<BlockItem> QUADRIPALE_PROPELLER =
            block("quadripale_propeller", ModBlocks.QUADRIPALE_PROPELLER);
    /**
     * Also supplies the creative tab icon, so removing or renaming this field breaks
     * ModCreativeTabs as well.
     */
    public static final DeferredItem<BlockItem> TURBO_PROPELLER =
            block("turbo_propeller", ModBlocks.TURBO_PROPELLER);
    public static final DeferredItem<BlockItem> HEXAPALE_PROPELLER =
            block("hexapale_propeller", ModBlocks.HEXAPALE_PROPELLER);

    // Fuselage panels, slabs, stairs and walls
    public static final DeferredItem<BlockItem> COPPER_FUSELAGE_PANEL =
            block("copper_fuselage_panel", ModBlocks.COPPER_FUSELAGE_PANEL);
    public static final DeferredItem<BlockItem> COPPER_FUSELAGE_SLAB =
            block("copper_fuselage_slab", ModBlocks.COPPER_FUSELAGE_SLAB);
    public static final DeferredItem<BlockItem> COPPER_FUSELAGE_STAIRS =
            block("copper_fuselage_stairs", ModBlocks.COPPER_FUSELAGE_STAIRS);
    public static final DeferredItem<BlockItem> COPPER_FUSELAGE_WALL =
            block("copper_fuselage_wall", ModBlocks.COPPER_FUSELAGE_WALL);
    public static final DeferredItem<BlockItem> BRASS_FUSELAGE_PANEL =
            block("brass_fuselage_panel", ModBlocks.BRASS_FUSELAGE_PANEL);
    public static final DeferredItem<BlockItem> BRASS_FUSELAGE_SLAB =
            block("brass_fuselage_slab", ModBlocks.BRASS_FUSELAGE_SLAB);
    public static final DeferredItem<BlockItem> BRASS_FUSELAGE_STAIRS =
            block("brass_fuselage_stairs", ModBlocks.BRASS_FUSELAGE_STAIRS);
    public static final DeferredItem<BlockItem> BRASS_FUSELAGE_WALL =
            block("brass_fuselage_wall", ModBlocks.BRASS_FUSELAGE_WALL);
    public static final DeferredItem<BlockItem> STEEL_FUSELAGE_PANEL =
            block("steel_fuselage_panel", ModBlocks.STEEL_FUSELAGE_PANEL);
    public static final DeferredItem<BlockItem> STEEL_FUSELAGE_SLAB =
            block("steel_fuselage_slab", ModBlocks.STEEL_FUSELAGE_SLAB);
    public static final DeferredItem<BlockItem> STEEL_FUSELAGE_STAIRS =
            block("steel_fuselage_stairs", ModBlocks.STEEL_FUSELAGE_STAIRS);
    public static final DeferredItem<BlockItem> STEEL_FUSELAGE_WALL =
            block("steel_fuselage_wall", ModBlocks.STEEL_FUSELAGE_WALL);
    public static final DeferredItem<BlockItem> IRON_FUSELAGE_PANEL =
            block("iron_fuselage_panel", ModBlocks.IRON_FUSELAGE_PANEL);
    public static final DeferredItem<BlockItem> IRON_FUSELAGE_SLAB =
            block("iron_fuselage_slab", ModBlocks.IRON_FUSELAGE_SLAB);
    public static final DeferredItem<BlockItem> IRON_FUSELAGE_STAIRS =
            block("iron_fuselage_stairs", ModBlocks.IRON_FUSELAGE_STAIRS);
    public static final DeferredItem<BlockItem> IRON_FUSELAGE_WALL =
            block("iron_fuselage_wall", ModBlocks.IRON_FUSELAGE_WALL);
    public static final DeferredItem<BlockItem> ANDESITE_FUSELAGE_PANEL =
            block("andesite_fuselage_panel", ModBlocks.ANDESITE_FUSELAGE_PANEL);
    public static final DeferredItem<BlockItem> ANDESITE_FUSELAGE_SLAB =
            block("andesite_fuselage_slab", ModBlocks.ANDESITE_FUSELAGE_SLAB);
    public static final DeferredItem<BlockItem> ANDESITE_FUSELAGE_STAIRS =
            block("andesite_fuselage_stairs", ModBlocks.ANDESITE_FUSELAGE_STAIRS);
    public static final DeferredItem<BlockItem> ANDESITE_FUSELAGE_WALL =
            block("andesite_fuselage_wall", ModBlocks.ANDESITE_FUSELAGE_WALL);

    // Cockpit, navigation lights and instrument panel
    public static final DeferredItem<BlockItem> COCKPIT_WINDOW =
            block("cockpit_window", ModBlocks.COCKPIT_WINDOW);
    public static final DeferredItem<BlockItem> BRASS_REINFORCED_GLASS =
            block("brass_reinforced_glass", ModBlocks.BRASS_REINFORCED_GLASS);
    public static final DeferredItem<BlockItem> RED_NAVIGATION_LIGHT =
            block("red_navigation_light", ModBlocks.RED_NAVIGATION_LIGHT);
    public static final DeferredItem<BlockItem> GREEN_NAVIGATION_LIGHT =
            block("green_navigation_light", ModBlocks.GREEN_NAVIGATION_LIGHT);
    public static final DeferredItem<BlockItem> RUNWAY_LIGHT =
            block("runway_light", ModBlocks.RUNWAY_LIGHT);
    public static final DeferredItem<BlockItem> AVIATION_STROBE_LIGHT =
            block("aviation_strobe_light", ModBlocks.AVIATION_STROBE_LIGHT);
    /**
     * Although it is declared here with the cockpit blocks, the creative tab lists this item in
     * its navigation group.
     */
    public static final DeferredItem<BlockItem> AVIATION_INSTRUMENT_PANEL =
            block("aviation_instrument_panel", ModBlocks.AVIATION_INSTRUMENT_PANEL);

    // Radiator and windsock
    public static final DeferredItem<BlockItem> AERO_RADIATOR =
            block("aero_radiator", ModBlocks.AERO_RADIATOR);
    public static final DeferredItem<BlockItem> STATIC_WINDSOCK =
            block("static_windsock", ModBlocks.STATIC_WINDSOCK);

    // Workshop
    public static final DeferredItem<BlockItem> PROPELLER_ASSEMBLY_TABLE =
            block("propeller_assembly_table", ModBlocks.PROPELLER_ASSEMBLY_TABLE);

    /**
     * Typed as the custom class so callers get a PropellerWrenchItem from get() without a cast;
     * stacksTo(1) keeps each wrench in its own inventory slot.
     */
    public static final DeferredItem<PropellerWrenchItem> PROPELLER_WRENCH = ITEMS.register("propeller_wrench",
            () -> new PropellerWrenchItem(new Item.Properties().stacksTo(1)));

    // Flight instruments
    public static final DeferredItem<Item> ALTIMETER = ITEMS.register("altimeter",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * A plain Item with no behaviour of its own in this class, only a stack limit of one, like the
     * altimeter above.
     */
    public static final DeferredItem<Item> AIRSPEED_INDICATOR = ITEMS.register("airspeed_indicator",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * Uses the vanilla CompassItem class instead of a plain Item, so it takes on that class's
     * behaviour, with the same single-item stack limit.
     */
    public static final DeferredItem<CompassItem> FLIGHT_COMPASS = ITEMS.register("flight_compass",
            () -> new CompassItem(new Item.Properties().stacksTo(1)));

    // Pilot armor
    public static final DeferredItem<ArmorItem> PILOT_HELMET = ITEMS.register("pilot_helmet",
            () -> new ArmorItem(ModArmorMaterials.PILOT, ArmorItem.Type.HELMET,
                    new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(15))));
    /**
     * getDurability multiplies the slot's vanilla base durability by the factor passed in. With
     * 15, the helmet above gets 11 × 15 = 165 and this jacket gets 16 × 15 = 240.
     */
    public static final DeferredItem<ArmorItem> PILOT_JACKET = ITEMS.register("pilot_jacket",
            () -> new ArmorItem(ModArmorMaterials.PILOT, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(15))));
    /**
     * The boots' base durability is 13, so 13 × 15 = 195.
     */
    public static final DeferredItem<ArmorItem> PILOT_BOOTS = ITEMS.register("pilot_boots",
            () -> new ArmorItem(ModArmorMaterials.PILOT, ArmorItem.Type.BOOTS,
                    new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(15))));
    /**
     * Uses its own armor material but the chestplate type, so it takes the chest slot and cannot
     * be worn together with the jacket. With a factor of 10, its durability is 16 × 10 = 160.
     */
    public static final DeferredItem<ArmorItem> PARACHUTE = ITEMS.register("parachute",
            () -> new ArmorItem(ModArmorMaterials.PARACHUTE, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(10))));

    /**
     * The block is looked up only inside the supplier, when the item is actually built, because a
     * DeferredBlock holder has no value until block registration has run. Every block item gets
     * default properties, so it stacks to 64, unlike the single-stack tools above.
     */
    private static DeferredItem<BlockItem> block(String id, DeferredBlock<? extends Block> block) {
        return ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
