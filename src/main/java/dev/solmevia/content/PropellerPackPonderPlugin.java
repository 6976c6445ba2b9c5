/*
 * Ponder plugin for the pack that registers one index tag for flight hardware and two storyboard
 * scenes under it, one for the tripale propeller and one for the assembly table. Each scene builds
 * the same five-by-five base plate and outlines the centre block with a first text box. It then
 * shows a second text box at the same spot and marks the scene finished.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModBlocks;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public final class PropellerPackPonderPlugin implements PonderPlugin {
    /**
     * Serves as the plugin's mod id and the namespace of the tag id. The translation keys and icon
     * below spell the same namespace out literally.
     */
    private static final String MOD_ID = "aeronautics_propeller_pack";
    private static final ResourceLocation FLIGHT_TAG = ResourceLocation.fromNamespaceAndPath(MOD_ID, "flight");

    @Override
    public String getModId() {
        return MOD_ID;
    }

    @Override
    public void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {
        // The title is a translation key, but the description is a literal string. The icon is
        // given as an item id string.
        helper.registerTag(FLIGHT_TAG)
                .title("ponder.aeronautics_propeller_pack.flight.title")
                .description("Create Aero Pack flight hardware")
                .icon("aeronautics_propeller_pack:tripale_propeller")
                .addToIndex()
                .register();
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // Scenes are keyed on the registered block ids, so each is offered for that block. The
        // second argument names the structure the scene loads.
        helper.addStoryBoard(
                ModBlocks.TRIPALE_PROPELLER.getId(),
                "propeller_setup",
                PropellerPackPonderPlugin::propellerSetup,
                FLIGHT_TAG
        );

        helper.addStoryBoard(
                ModBlocks.PROPELLER_ASSEMBLY_TABLE.getId(),
                "assembly_table",
                PropellerPackPonderPlugin::assemblyTable,
                FLIGHT_TAG
        );
    }

    /**
     * Timeline: the plate appears, then 10 ticks pass. The outline and first text show for 80
     * ticks while the scene waits 90, and the second text repeats that pattern, for 190 ticks in
     * all with a 10-tick gap after each box.
     */
    private static void propellerSetup(SceneBuilder scene, SceneBuildingUtil util) {
        scene.title("propeller_setup", "ponder.aeronautics_propeller_pack.propeller_setup.title");
        scene.configureBasePlate(0, 0, 5);
        scene.showBasePlate();
        scene.idle(10);

        // Grid position 2,1,2 is the centre column of the five-wide plate, one block above it.
        BlockPos rotor = util.grid().at(2, 1, 2);
        scene.overlay().showOutlineWithText(util.select().position(rotor), 80)
                .text("ponder.aeronautics_propeller_pack.propeller_setup.text_1")
                .pointAt(util.vector().topOf(rotor))
                .placeNearTarget();
        scene.idle(90);

        scene.overlay().showText(80)
                .text("ponder.aeronautics_propeller_pack.propeller_setup.text_2")
                .pointAt(util.vector().topOf(rotor))
                .placeNearTarget();
        scene.idle(90);
        scene.markAsFinished();
    }

    private static void assemblyTable(SceneBuilder scene, SceneBuildingUtil util) {
        scene.title("assembly_table", "ponder.aeronautics_propeller_pack.assembly_table.title");
        scene.configureBasePlate(0, 0, 5);
        scene.showBasePlate();
        scene.idle(10);

        // Same centre position as the propeller scene, so both scenes share one layout.
        BlockPos table = util.grid().at(2, 1, 2);
        scene.overlay().showOutlineWithText(util.select().position(table), 80)
                .text("ponder.aeronautics_propeller_pack.assembly_table.text_1")
                .pointAt(util.vector().topOf(table))
                .placeNearTarget();
        scene.idle(90);

        scene.overlay().showText(80)
                .text("ponder.aeronautics_propeller_pack.assembly_table.text_2")
                .pointAt(util.vector().topOf(table))
                .placeNearTarget();
        scene.idle(90);
        scene.markAsFinished();
    }
}
