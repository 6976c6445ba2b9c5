/*
 * Places each propeller block in a level, drives it with a speed and ticks the level to check its
 * behaviour. Rotation moves a fixed fraction of the way toward speed × 0.3 on each tick, and
 * thrust, airflow and stress are read from each block's config. The turbo applies its multiplier
 * and RPM boost, and shows extra goggle lines. The turbo's boost also has a scroll panel with a
 * 0-30 range that survives a save and load. The place helper is also used by PropellerWrenchTest.
 */
package dev.solmevia.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;
import dev.solmevia.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 6-8: propellers placed in a level, driven and ticked; their goggle lines; the turbo's RPM boost. */
class PropellerBlockEntityTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /**
     * The unchecked cast only fails at the caller's assignment, so callers must name the block
     * entity class that matches the block.
     */
    static <T extends BasePropellerBlockEntity> T place(Level level, Block block, float speed) {
        level.setBlockAndUpdate(POS, block.defaultBlockState());
        @SuppressWarnings("unchecked")
        T propeller = (T) level.getBlockEntity(POS);
        propeller.setSpeed(speed);
        return propeller;
    }

    @Test
    void rotationEasesTowardTheTargetAtTheConfiguredRate() {
        Map<Block, Float> rates = Map.of(ModBlocks.BIPALE_PROPELLER.get(), 0.30f, ModBlocks.TRIPALE_PROPELLER.get(), 0.15f,
                ModBlocks.TRIPALE_BRASS_PROPELLER.get(), 0.15f, ModBlocks.QUADRIPALE_PROPELLER.get(), 0.08f,
                ModBlocks.HEXAPALE_PROPELLER.get(), 0.06f);
        rates.forEach((block, rate) -> {
            Level level = new Level(false);
            BasePropellerBlockEntity propeller = place(level, block, 64);
            // The rotation target is the input speed × 0.3: 64 × 0.3 = 19.2.
            float target = 64 * 0.3f;
            level.tick();
            // From rest, the first tick covers the rate's share of the gap; for the bipale, 0.30 ×
            // 19.2 = 5.76.
            assertEquals(rate * target, propeller.rotationSpeed, 1e-4, block.toString());
            level.tick();
            // The second tick closes the same share of what remains, so the total share is 1 - (1
            // - r)². For the bipale that is 1 - 0.49 = 0.51, and 0.51 × 19.2 = 9.792.
            assertEquals((1 - (1 - rate) * (1 - rate)) * target, propeller.rotationSpeed, 1e-4, block.toString());
        });
    }

    @Test
    void withoutInputTheSpinDownIsLeftToTheBase() {
        Level level = new Level(false);
        BasePropellerBlockEntity propeller = place(level, ModBlocks.BIPALE_PROPELLER.get(), 64);
        level.tick();
        float spun = propeller.rotationSpeed;
        propeller.setSpeed(0);
        level.tick();
        // With the input set to zero, one tick slows the spin but does not reach zero, so the
        // decay comes from the base class rather than a snap to rest.
        assertTrue(propeller.rotationSpeed < spun && propeller.rotationSpeed > 0, String.valueOf(propeller.rotationSpeed));
    }

    @Test
    void thrustAirflowAndStressComeFromTheConfigOfEachBlock() {
        // Each row is block, thrust, airflow, stress; the turbo's thrust and airflow equal the
        // plain tripale's, and only its stress differs.
        Object[][] expected = {
            {ModBlocks.BIPALE_PROPELLER.get(), 0.65, 0.07, 2.0f},
            {ModBlocks.TRIPALE_PROPELLER.get(), 1.0, 0.10, 4.0f},
            {ModBlocks.TRIPALE_WOOD_PROPELLER.get(), 0.90, 0.09, 3.5f},
            {ModBlocks.TRIPALE_IRON_PROPELLER.get(), 1.00, 0.10, 4.0f},
            {ModBlocks.TRIPALE_BRASS_PROPELLER.get(), 1.05, 0.11, 4.2f},
            {ModBlocks.TRIPALE_NETHERITE_PROPELLER.get(), 1.10, 0.12, 4.8f},
            {ModBlocks.QUADRIPALE_PROPELLER.get(), 1.45, 0.14, 6.0f},
            {ModBlocks.TURBO_PROPELLER.get(), 1.0, 0.10, 10.0f},
            {ModBlocks.HEXAPALE_PROPELLER.get(), 1.65, 0.18, 8.0f},
        };
        for (Object[] row : expected) {
            BasePropellerBlockEntity propeller = place(new Level(false), (Block) row[0], 32);
            assertEquals(row[1], propeller.getConfigThrust(), row[0].toString());
            assertEquals(row[2], propeller.getConfigAirflow(), row[0].toString());
            // Both the computed stress and the cached lastStressApplied must already equal the
            // configured impact right after placing.
            assertEquals(row[3], propeller.calculateStressApplied(), row[0].toString());
            assertEquals(row[3], propeller.lastStressApplied);
        }
    }

    @Test
    void turboAppliesItsMultiplierAndBoostAtAFixedRateKeepingTheSign() {
        Level level = new Level(false);
        // A negative input speed checks that the direction carries through the multiplier and
        // boost.
        TurboPropellerBlockEntity turbo = place(level, ModBlocks.TURBO_PROPELLER.get(), -16);
        turbo.adjustRpmBoost(10);
        level.tick();
        // -(16 × 1.6 + 10) RPM, eased 0.2 of the way from rest.
        assertEquals(0.2f * -35.6f * 0.3f, turbo.rotationSpeed, 1e-4);
        // Output RPM is |rotationSpeed| / 0.3: 0.2 × 35.6 = 7.12, positive even though the spin is
        // negative.
        assertEquals(35.6f * 0.2f, turbo.getOutputRpm(), 1e-3);
    }

    @Test
    void goggleLinesEndWithTheAbsoluteCurrentRpm() {
        Level level = new Level(false);
        level.setBlockAndUpdate(POS, ModBlocks.QUADRIPALE_PROPELLER.get().defaultBlockState()
                .setValue(BasePropellerBlock.FACING, Direction.DOWN));
        QuadripalePropellerBlockEntity propeller = (QuadripalePropellerBlockEntity) level.getBlockEntity(POS);
        // Setting rotationSpeed directly skips the easing; 3.0 / 0.3 gives the 10.0 RPM expected
        // on the last line.
        propeller.rotationSpeed = 3.0f;
        List<Component> tooltip = new ArrayList<>();

        assertTrue(propeller.addToGoggleTooltip(tooltip, false));
        assertEquals(3, tooltip.size());
        assertEquals("Current RPM: 10.0", tooltip.get(2).getString());
        // The RPM line is the third and last of three lines, and styled AQUA alone.
        assertEquals(List.of(ChatFormatting.AQUA), tooltip.get(2).getStyle());
    }

    @Test
    void turboGoggleLinesAddItsHeaderAndBoost() {
        TurboPropellerBlockEntity turbo = place(new Level(false), ModBlocks.TURBO_PROPELLER.get(), 0);
        turbo.adjustRpmBoost(5);
        // A negative spin of -3.0 still shows as 10.0 RPM.
        turbo.rotationSpeed = -3.0f;
        List<Component> tooltip = new ArrayList<>();
        turbo.addToGoggleTooltip(tooltip, false);

        // The turbo adds a gold header and a boost/multiplier line between the first two lines and
        // the RPM line, giving five lines in all.
        assertEquals(5, tooltip.size());
        assertEquals("Turbo Propeller", tooltip.get(2).getString());
        assertEquals(List.of(ChatFormatting.GOLD), tooltip.get(2).getStyle());
        assertEquals("Boost: +5 RPM | Multiplier: " + String.format("%.1fx", 1.6), tooltip.get(3).getString());
        assertEquals("Current RPM: 10.0", tooltip.get(4).getString());
    }

    @Test
    void thePanelSetsTheBoostWithinItsRangeAndItSurvivesSaveAndLoad() {
        TurboPropellerBlockEntity turbo = place(new Level(false), ModBlocks.TURBO_PROPELLER.get(), 0);
        // The RPM boost panel must be the first behaviour the turbo registers.
        ScrollValueBehaviour panel = (ScrollValueBehaviour) turbo.getAllBehaviours().get(0);
        assertEquals("RPM Boost", panel.getLabel().getString());

        int syncs = turbo.getSyncsSent();
        panel.setValue(12);
        assertEquals(12, turbo.getRpmBoost());
        // Each panel change sends exactly one sync.
        assertEquals(syncs + 1, turbo.getSyncsSent());
        assertEquals("12 RPM", panel.formatValue());
        panel.setValue(45);
        // Panel values are clamped to 0-30: 45 becomes 30 and -4 becomes 0.
        assertEquals(30, turbo.getRpmBoost());
        panel.setValue(-4);
        assertEquals(0, turbo.getRpmBoost());

        turbo.adjustRpmBoost(28);
        turbo.adjustRpmBoost(5);
        // adjustRpmBoost clamps as well (28 + 5 = 33 becomes 30) and updates the panel's value to
        // match.
        assertEquals(30, panel.value);
        CompoundTag saved = turbo.saveWithoutMetadata(null);
        TurboPropellerBlockEntity loaded = place(new Level(false), ModBlocks.TURBO_PROPELLER.get(), 0);
        // Loading into a freshly placed turbo must restore the boost and the panel value.
        loaded.loadWithComponents(saved, null);
        assertEquals(30, loaded.getRpmBoost());
        assertEquals(30, ((ScrollValueBehaviour) loaded.getAllBehaviours().get(0)).value);
    }
}
