/*
 * Loads the mod once through StandInLoader.load() and then reads what that load left behind. It
 * checks that the mod object and its server config were built, that each event subscriber sits on
 * the right bus for each Dist, and that the registries hold the expected number of entries under
 * the mod id. It also checks that selected blocks and items keep their properties and that the
 * creative tab lists every item once, in section order. All tests except the subscriber test read
 * the shared static loader or the global registries, so the @BeforeAll load must run before any of
 * them. The subscriber test builds its own buses and leaves the shared state untouched.
 */
package dev.solmevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.solmevia.registry.ModArmorMaterials;
import dev.solmevia.registry.ModBlockEntityTypes;
import dev.solmevia.registry.ModBlocks;
import dev.solmevia.registry.ModCreativeTabs;
import dev.solmevia.registry.ModItems;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.client.event.RegisterNamedRenderTypesEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1-3: the loader builds the mod, registers its subscribers and content, and the tab lists it. */
class LoadingTest {
    /**
     * Taken from the mod class, so every namespace filter and expected key below follows the id
     * the mod actually declares.
     */
    private static final String MOD_ID = AeronauticsPropellerPack.MOD_ID;
    private static StandInLoader loader;

    @BeforeAll
    static void load() {
        // Runs once for the class; the block, item and tab registries read by the later tests are
        // filled as part of this load.
        loader = StandInLoader.load();
    }

    @Test
    void loaderConstructsTheModWithItsServerConfig() {
        assertInstanceOf(AeronauticsPropellerPack.class, loader.mod);
        assertEquals(MOD_ID, loader.modId);
        // The server config is expected as the container's first config, with its file name built
        // as the mod id plus "-server.toml".
        assertEquals("aeronautics_propeller_pack-server.toml", loader.container.getConfigs().get(0).getFileName());
    }

    @Test
    void subscribersGoToTheirBusAndClientOnesOnlyOnTheClient() {
        // Each Dist gets a fresh pair of buses, so listeners registered for one dist cannot be
        // counted again in the next pass.
        for (Dist dist : Dist.values()) {
            IEventBus modBus = BusBuilder.builder().build();
            IEventBus gameBus = BusBuilder.builder().build();
            StandInLoader.registerSubscribers(loader.modClasses, MOD_ID, dist, modBus, gameBus);

            RegisterNamedRenderTypesEvent renderTypes = modBus.post(new RegisterNamedRenderTypesEvent());
            // On the mod bus the named render type appears exactly once on CLIENT and not at all
            // on any other dist; the dist name is the failure message, so a failure shows which
            // pass broke.
            assertEquals(dist == Dist.CLIENT ? 1 : 0, renderTypes.getRenderTypes().size(), dist.name());
            // Whatever the dist, the render-type listener must never reach the game bus.
            assertTrue(gameBus.post(new RegisterNamedRenderTypesEvent()).getRenderTypes().isEmpty());

            Player player = new Player(new Level(false));
            player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.PARACHUTE.get()));
            // With a parachute in the chest slot, the fall listener on the game bus scales the
            // multiplier from 1.0 to 0.15. The same event posted on the mod bus keeps 1.0, which
            // shows the fall listener is registered only on the game bus, and on every dist.
            assertEquals(0.15F, gameBus.post(new LivingFallEvent(player, 10, 1.0F)).getDamageMultiplier(), 1e-6);
            assertEquals(1.0F, modBus.post(new LivingFallEvent(player, 10, 1.0F)).getDamageMultiplier());
        }
    }

    @Test
    void contentIsRegisteredUnderTheModId() {
        // countOf keeps only keys in this mod's namespace, so vanilla and other mods' entries
        // never affect these counts; each count must be updated when content is added or removed.
        assertEquals(39, countOf(BuiltInRegistries.BLOCK));
        assertEquals(47, countOf(BuiltInRegistries.ITEM));
        assertEquals(2, countOf(BuiltInRegistries.ARMOR_MATERIAL));
        assertEquals(5, countOf(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(1, countOf(BuiltInRegistries.CREATIVE_MODE_TAB));
        // The registry path puts the material last ("tripale_propeller_wood"), while the Java
        // field puts it in the middle, so lookups by id must use the path form.
        assertEquals(ResourceLocation.fromNamespaceAndPath(MOD_ID, "tripale_propeller_wood"),
                BuiltInRegistries.ITEM.getKey(ModItems.TRIPALE_WOOD_PROPELLER.get()));
        // Boots must carry the PILOT material, and that material's first layer must resolve
        // texture(false), the outer layer, to pilot_layer_1.png in the mod's namespace.
        assertEquals(ModArmorMaterials.PILOT.get(), ((ArmorItem) ModItems.PILOT_BOOTS.get()).getMaterial().value());
        assertEquals(ResourceLocation.fromNamespaceAndPath(MOD_ID, "textures/models/armor/pilot_layer_1.png"),
                ModArmorMaterials.PILOT.get().layers().get(0).texture(false));
    }

    @Test
    void blocksAndItemsKeepTheirProperties() {
        // Light levels: the runway and strobe lights emit 15, the two navigation lights emit 12,
        // and the fuselage panel is a zero-light control.
        assertEquals(15, ModBlocks.RUNWAY_LIGHT.get().defaultBlockState().getLightEmission());
        assertEquals(15, ModBlocks.AVIATION_STROBE_LIGHT.get().defaultBlockState().getLightEmission());
        assertEquals(12, ModBlocks.RED_NAVIGATION_LIGHT.get().defaultBlockState().getLightEmission());
        assertEquals(12, ModBlocks.GREEN_NAVIGATION_LIGHT.get().defaultBlockState().getLightEmission());
        assertEquals(0, ModBlocks.COPPER_FUSELAGE_PANEL.get().defaultBlockState().getLightEmission());
        assertEquals(6.0F, ModBlocks.TRIPALE_IRON_PROPELLER.get().properties().explosionResistance);
        // The predicate is called with three nulls here, so it must answer without touching its
        // arguments.
        assertFalse(ModBlocks.COCKPIT_WINDOW.get().properties().isViewBlocking.test(null, null, null));

        // Instruments and the wrench stack to 1; the item id is the failure message, so a failure
        // names the offending item.
        for (var item : List.of(ModItems.PROPELLER_WRENCH, ModItems.ALTIMETER, ModItems.AIRSPEED_INDICATOR, ModItems.FLIGHT_COMPASS)) {
            assertEquals(1, item.get().getDefaultMaxStackSize(), item.getId().toString());
        }
        assertEquals(64, ModItems.COPPER_FUSELAGE_PANEL.get().getDefaultMaxStackSize());
        // Durability of the helmet is 165, the jacket 240 and the parachute 160.
        assertEquals(165, ModItems.PILOT_HELMET.get().getMaxDamage());
        assertEquals(240, ModItems.PILOT_JACKET.get().getMaxDamage());
        assertEquals(160, ModItems.PARACHUTE.get().getMaxDamage());
    }

    @Test
    void theTripaleTypeIsValidForTheFiveTripaleBlocksOnly() {
        Set<Block> tripales = Set.of(ModBlocks.TRIPALE_PROPELLER.get(), ModBlocks.TRIPALE_WOOD_PROPELLER.get(),
                ModBlocks.TRIPALE_IRON_PROPELLER.get(), ModBlocks.TRIPALE_BRASS_PROPELLER.get(),
                ModBlocks.TRIPALE_NETHERITE_PROPELLER.get());
        // Walks every registered block, vanilla included, so the tripale type must reject any
        // block outside the set, not just accept the five in it.
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            assertEquals(tripales.contains(block), ModBlockEntityTypes.TRIPALE_PROPELLER.get().isValid(block.defaultBlockState()), id.toString());
        }
        // A separate check that the bipale type accepts its own block.
        assertTrue(ModBlockEntityTypes.BIPALE_PROPELLER.get().isValid(ModBlocks.BIPALE_PROPELLER.get().defaultBlockState()));
    }

    @Test
    void creativeTabListsEveryItemOnceInTheOrderOfItsSections() {
        CreativeModeTab tab = ModCreativeTabs.PROPELLER_PACK_TAB.get();
        // buildContents fills the display list, so it must run before getDisplayItems is read.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<String> paths = tab.getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();

        assertEquals(47, paths.size());
        // Combined with the 47 mod items counted above, 47 entries with 47 distinct paths means no
        // item is repeated.
        assertEquals(47, Set.copyOf(paths).size());
        // Only indices 0-11 and 31-46 are fixed; the 19 entries in between (indices 12-30) may
        // appear in any order.
        assertEquals(List.of("bipale_propeller", "tripale_propeller", "tripale_propeller_wood", "tripale_propeller_iron",
                "tripale_propeller_brass", "tripale_propeller_netherite", "quadripale_propeller", "turbo_propeller",
                "hexapale_propeller", "propeller_wrench", "propeller_assembly_table", "copper_fuselage_panel"),
                paths.subList(0, 12));
        assertEquals(List.of("cockpit_window", "brass_reinforced_glass", "aero_radiator", "red_navigation_light",
                "green_navigation_light", "runway_light", "aviation_strobe_light", "static_windsock", "altimeter",
                "airspeed_indicator", "flight_compass", "aviation_instrument_panel", "pilot_helmet", "pilot_jacket",
                "pilot_boots", "parachute"), paths.subList(31, 47));
        assertEquals("Aeronautics Propeller Pack", tab.getDisplayName().getString());
        // The tab's icon must be a turbo propeller stack.
        assertTrue(tab.getIconItem().is(ModItems.TURBO_PROPELLER.get()));
    }

    /**
     * Returns a long, so the int literals in the assertions above widen to the long overload of
     * assertEquals.
     */
    private static long countOf(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(MOD_ID)).count();
    }
}
