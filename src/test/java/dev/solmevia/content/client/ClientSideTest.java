/*
 * Checks client-side wiring after one shared load. It checks the flight compass "angle" property,
 * the renderer each propeller block entity type resolves to, the named render type for cockpit
 * glass, and the Ponder tag and storyboards. render places a block on a client level, looks up the
 * renderer provider by its block entity type, renders once and returns the model it drew. The last
 * test plays the first storyboard, which relies on the storyboard order asserted just before it.
 */
package dev.solmevia.content.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;
import dev.solmevia.registry.ModBlocks;
import dev.solmevia.registry.ModItems;

import java.util.List;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 13 and 16-18: the flight compass, propeller renderers, the named render type and Ponder, after a client load. */
class ClientSideTest {
    /**
     * Written as a literal rather than read from the mod class, so a change to the mod id makes
     * every path here fail.
     */
    private static final String MOD_ID = "aeronautics_propeller_pack";
    private static StandInLoader loader;

    @BeforeAll
    static void load() {
        loader = StandInLoader.load();
    }

    @Test
    void theFlightCompassPointsTowardTheSpawnOfTheHoldersLevel() {
        ItemPropertyFunction angle = ItemProperties.getProperty(ModItems.FLIGHT_COMPASS.get(), ResourceLocation.withDefaultNamespace("angle"));
        ItemStack compass = new ItemStack(ModItems.FLIGHT_COMPASS.get());
        Level level = new Level(true);
        level.setDefaultSpawnPos(new BlockPos(100, 64, 0));
        Player holder = new Player(level);

        // With a null level argument, the function uses the holder's level and position.
        float fromOrigin = angle.call(compass, null, holder, 0);
        holder.setPos(100, 64, 200);
        float fromSouth = angle.call(compass, null, holder, 0);
        // Moving from the origin to (100, 64, 200) must change the reading.
        assertNotEquals(fromOrigin, fromSouth);
        // Walking toward the spawn the needle points straight ahead.
        holder.setPos(100.5, 64, -100);
        // The holder stands at x 100.5, the centre of the spawn block's column, 100 blocks north
        // of it, with yaw 0, so the spawn lies straight ahead and the reading is 0.
        assertEquals(0.0f, angle.call(compass, null, holder, 0), 0.01f);
        holder.setYRot(90);
        // Turning the yaw by 90 degrees moves the reading to 0.75 of a full turn.
        assertEquals(0.75f, angle.call(compass, null, holder, 0), 0.01f);

        Level other = new Level(true);
        other.setDefaultSpawnPos(new BlockPos(-100, 64, 0));
        // Without a holder, the level argument supplies the spawn, so two levels with different
        // spawns give different readings.
        assertNotEquals(angle.call(compass, level, null, 0), angle.call(compass, other, null, 0));
    }

    @Test
    void eachPropellerRendererDrawsThePartialModelOfItsBlockAndState() {
        Object[][] expected = {
            {ModBlocks.BIPALE_PROPELLER.get(), "bipale_propeller"},
            {ModBlocks.TRIPALE_PROPELLER.get(), "tripale_propeller"},
            {ModBlocks.TRIPALE_WOOD_PROPELLER.get(), "tripale_propeller_wood"},
            {ModBlocks.TRIPALE_IRON_PROPELLER.get(), "tripale_propeller_iron"},
            {ModBlocks.TRIPALE_BRASS_PROPELLER.get(), "tripale_propeller_brass"},
            {ModBlocks.TRIPALE_NETHERITE_PROPELLER.get(), "tripale_propeller_netherite"},
            {ModBlocks.QUADRIPALE_PROPELLER.get(), "quadripale_propeller"},
            {ModBlocks.TURBO_PROPELLER.get(), "turbo_propeller"},
            {ModBlocks.HEXAPALE_PROPELLER.get(), "hexapale_propeller"},
        };
        // Nine propeller blocks share five renderer providers, keyed by block entity type, so each
        // renderer has to choose the model from the block and state it draws.
        assertEquals(5, loader.renderers.getBlockEntityRenderers().size());
        for (Object[] row : expected) {
            for (boolean reversed : new boolean[] {false, true}) {
                // Both REVERSED values are tried; the model path is block/<registry
                // path>/propeller, with "_reversed" appended when REVERSED is true.
                BlockState state = ((Block) row[0]).defaultBlockState().setValue(BasePropellerBlock.REVERSED, reversed);
                assertEquals(MOD_ID + ":block/" + row[1] + "/propeller" + (reversed ? "_reversed" : ""), render(state));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String render(BlockState state) {
        Level level = new Level(true);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, state);
        BlockEntity blockEntity = level.getBlockEntity(pos);
        BlockEntityRendererProvider provider = loader.renderers.getBlockEntityRenderers().get(blockEntity.getType());
        SimplePropellerRenderer renderer = (SimplePropellerRenderer) provider.create(new BlockEntityRendererProvider.Context());
        renderer.render(blockEntity, 0.0f);
        return renderer.getLastRendered().modelLocation().toString();
    }

    @Test
    void theTransparentGlassRenderTypeIsRegistered() {
        // The name maps to two render types in this order: the translucent chunk type, then entity
        // translucent-cull using the cockpit window texture.
        assertEquals(List.of(RenderType.translucent(), RenderType.entityTranslucentCull(
                        ResourceLocation.fromNamespaceAndPath(MOD_ID, "textures/block/cockpit_window.png"))),
                loader.renderTypes.getRenderTypes().get(ResourceLocation.fromNamespaceAndPath(MOD_ID, "transparent_glass")));
    }

    @Test
    void ponderGetsTheFlightTagAndBothStoryboards() {
        ResourceLocation flight = ResourceLocation.fromNamespaceAndPath(MOD_ID, "flight");
        // The tag's title translates to "Flight Hardware", and the tag must be shown in the Ponder
        // index.
        assertEquals("Flight Hardware", Component.translatable(PonderIndex.getTags().get(flight).title).getString());
        assertTrue(PonderIndex.getTags().get(flight).inIndex);

        List<PonderIndex.StoryBoard> boards = PonderIndex.getStoryBoards();
        // There are exactly two storyboards, in registration order: the tripale propeller, then
        // the assembly table. Each carries only the flight tag and has its own schematic path.
        assertEquals(List.of(ModBlocks.TRIPALE_PROPELLER.getId(), ModBlocks.PROPELLER_ASSEMBLY_TABLE.getId()),
                boards.stream().map(PonderIndex.StoryBoard::component).toList());
        boards.forEach(board -> assertEquals(List.of(flight), board.tags()));
        assertEquals(List.of("propeller_setup", "assembly_table"), boards.stream().map(PonderIndex.StoryBoard::schematicPath).toList());
    }

    @Test
    void playingThePropellerSetupSceneShowsItsTitleAndTwoTexts() {
        // Index 0 is the propeller setup board, as the order checked above guarantees.
        SceneBuilder scene = PonderIndex.getStoryBoards().get(0).play();
        assertEquals("propeller_setup", scene.getId());
        assertArrayEquals(new int[] {0, 0, 5}, scene.getBasePlate());
        assertTrue(scene.isBasePlateShown());
        assertEquals("Setting up a propeller", Component.translatable(scene.getTitle()).getString());
        assertEquals(List.of("Propellers turn rotational force into thrust",
                        "The faster the shaft turns, the more thrust and airflow they give"),
                scene.getTexts().stream().map(text -> Component.translatable(text.key).getString()).toList());
        // The texts start at ticks 10 and 100 and each lasts 80 ticks, so they end at 90 and 180;
        // the scene's total length is 190.
        assertEquals(List.of(10, 100), scene.getTexts().stream().map(text -> text.startTick).toList());
        assertEquals(List.of(80, 80), scene.getTexts().stream().map(text -> text.duration).toList());
        assertEquals(190, scene.getLength());
        // play runs the scene to its end, so it reports finished when it returns.
        assertTrue(scene.isFinished());
    }
}
