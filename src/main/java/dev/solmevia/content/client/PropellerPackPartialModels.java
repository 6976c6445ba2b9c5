/*
 * Creates the baked partial models for nine propellers, each with a reversed twin, as constants
 * that the block entity renderers choose from. Every path is resolved by block under the
 * aeronautics_propeller_pack namespace with a block/ prefix. The models exist once the class is
 * loaded, which init triggers.
 */
package dev.solmevia.content.client;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public class PropellerPackPartialModels {
    /**
     * Paths follow one layout, a folder per propeller holding propeller and propeller_reversed, so
     * a renderer picks between a pair only by the REVERSED flag.
     */
    public static final PartialModel
        BIPALE_PROPELLER          = block("bipale_propeller/propeller"),
        BIPALE_PROPELLER_REVERSED = block("bipale_propeller/propeller_reversed"),
        TRIPALE_PROPELLER          = block("tripale_propeller/propeller"),
        TRIPALE_PROPELLER_REVERSED = block("tripale_propeller/propeller_reversed"),
        TRIPALE_WOOD_PROPELLER          = block("tripale_propeller_wood/propeller"),
        TRIPALE_WOOD_PROPELLER_REVERSED = block("tripale_propeller_wood/propeller_reversed"),
        TRIPALE_IRON_PROPELLER          = block("tripale_propeller_iron/propeller"),
        TRIPALE_IRON_PROPELLER_REVERSED = block("tripale_propeller_iron/propeller_reversed"),
        TRIPALE_BRASS_PROPELLER          = block("tripale_propeller_brass/propeller"),
        TRIPALE_BRASS_PROPELLER_REVERSED = block("tripale_propeller_brass/propeller_reversed"),
        TRIPALE_NETHERITE_PROPELLER          = block("tripale_propeller_netherite/propeller"),
        TRIPALE_NETHERITE_PROPELLER_REVERSED = block("tripale_propeller_netherite/propeller_reversed"),
        QUADRIPALE_PROPELLER          = block("quadripale_propeller/propeller"),
        QUADRIPALE_PROPELLER_REVERSED = block("quadripale_propeller/propeller_reversed"),
        TURBO_PROPELLER          = block("turbo_propeller/propeller"),
        TURBO_PROPELLER_REVERSED = block("turbo_propeller/propeller_reversed"),
        HEXAPALE_PROPELLER       = block("hexapale_propeller/propeller"),
        HEXAPALE_PROPELLER_REVERSED = block("hexapale_propeller/propeller_reversed");

    /**
     * Adds the block/ prefix and fixes the namespace, so "hexapale_propeller/propeller" becomes
     * aeronautics_propeller_pack:block/hexapale_propeller/propeller.
     */
    private static PartialModel block(String path) {
        return PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(
                "aeronautics_propeller_pack", "block/" + path));
    }

    // Forces the class to load so the models above are created
    public static void init() {}
}
