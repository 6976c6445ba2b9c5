/*
 * Covers the server config from default values before any load through file edits applied on
 * reload. Each test edits the written TOML text with replaceFirst and calls reload, so only the
 * first match of each pattern changes and the order of sections in the file decides which key is
 * hit. After every test, restoreDefaults deletes the file and reloads, which writes a fresh file
 * with defaults so edits never carry over. The stress test also shows that Create's
 * BlockStressValues reads the current config value on each lookup.
 */
package dev.solmevia.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.api.stress.BlockStressValues;

import dev.solmevia.registry.ModBlocks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 4 and 5: the server config file, read at world start and on reload, and the stress impacts that follow it. */
class PropellerPackConfigTest {
    private static ModConfig config;

    @BeforeAll
    static void load() {
        // The first config of the loaded container is taken to be the server config, as
        // LoadingTest also asserts.
        config = StandInLoader.load().container.getConfigs().get(0);
    }

    @AfterEach
    void restoreDefaults() throws IOException {
        // Deleting before reloading makes the reload regenerate the file from defaults, undoing
        // whatever the test wrote.
        Files.delete(config.getFullPath());
        config.reload();
    }

    @Test
    void beforeTheWorldLoadsGetGivesTheDefaults() {
        // Builds a Server from a spec that is never loaded; get must return each value's default
        // in that state instead of failing.
        PropellerPackConfig.Server unloaded = new ModConfigSpec.Builder().configure(PropellerPackConfig.Server::new).getLeft();
        assertEquals(0.65, PropellerPackConfig.get(unloaded.bipaleThrust));
        assertEquals(4.8, PropellerPackConfig.get(unloaded.tripaleNetheriteStressImpact));
        assertEquals(1.6, PropellerPackConfig.get(unloaded.turboSpeedMultiplier));
    }

    @Test
    void theFileIsWrittenWithDefaultsAndCommentsAndEditsAreReadOnReload() throws IOException {
        Path file = config.getFullPath();
        assertEquals("aeronautics_propeller_pack-server.toml", file.getFileName().toString());
        String text = Files.readString(file);
        assertTrue(text.contains("[hexapale_propeller]"), text);
        assertTrue(text.contains("# Wood tripale thrust multiplier."), text);

        // "thrust = 0.65" first matches the bipale section; the tripale key "thrust" has value 1.0
        // and is left alone, which the last assertion relies on.
        Files.writeString(file, text.replaceFirst("thrust = 0.65", "thrust = 0.8")
                .replaceFirst("wood_airflow = 0.09", "wood_airflow = 0.5"));
        config.reload();
        assertEquals(0.8, PropellerPackConfig.get(PropellerPackConfig.SERVER.bipaleThrust));
        assertEquals(0.5, PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleWoodAirflow));
        // The same key in another section keeps its own value.
        assertEquals(1.0, PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleThrust));
    }

    @Test
    void aValueOutsideItsRangeIsCorrectedToItsDefault() throws IOException {
        Path file = config.getFullPath();
        // 0.0 falls below the acceleration range and 20.0 lies above the wood thrust range; reload
        // must replace both with their defaults of 0.30 and 0.90.
        Files.writeString(file, Files.readString(file).replaceFirst("acceleration_rate = 0.3", "acceleration_rate = 0.0")
                .replaceFirst("wood_thrust = 0.9", "wood_thrust = 20.0"));
        config.reload();
        assertEquals(0.30, PropellerPackConfig.get(PropellerPackConfig.SERVER.bipaleAccelerationRate));
        assertEquals(0.90, PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleWoodThrust));
        // The correction is written back to the file as well as applied in memory.
        assertTrue(Files.readString(file).contains("wood_thrust = 0.9"));
    }

    @Test
    void eachPropellerAnswersItsConfiguredStressImpact() throws IOException {
        Map<Block, Double> impacts = Map.of(ModBlocks.BIPALE_PROPELLER.get(), 2.0, ModBlocks.TRIPALE_PROPELLER.get(), 4.0,
                ModBlocks.TRIPALE_WOOD_PROPELLER.get(), 3.5, ModBlocks.TRIPALE_IRON_PROPELLER.get(), 4.0,
                ModBlocks.TRIPALE_BRASS_PROPELLER.get(), 4.2, ModBlocks.TRIPALE_NETHERITE_PROPELLER.get(), 4.8,
                ModBlocks.QUADRIPALE_PROPELLER.get(), 6.0, ModBlocks.TURBO_PROPELLER.get(), 10.0,
                ModBlocks.HEXAPALE_PROPELLER.get(), 8.0);
        // Every propeller's impact equals its configured value; the fuselage panel has none and
        // reads 0.0.
        impacts.forEach((block, impact) -> assertEquals(impact, BlockStressValues.getImpact(block), block.toString()));
        assertEquals(0.0, BlockStressValues.getImpact(ModBlocks.COPPER_FUSELAGE_PANEL.get()));

        Path file = config.getFullPath();
        // Only the hexapale propeller's impact is 8.0, so this edit can hit no other section;
        // after reload, getImpact returns the new 12.5 without re-registering.
        Files.writeString(file, Files.readString(file).replaceFirst("stress_impact = 8.0", "stress_impact = 12.5"));
        config.reload();
        assertEquals(12.5, BlockStressValues.getImpact(ModBlocks.HEXAPALE_PROPELLER.get()));
    }
}
