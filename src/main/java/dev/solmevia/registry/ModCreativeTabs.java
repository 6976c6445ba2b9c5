/*
 * Builds the mod's single creative inventory tab and fills it with every item registered in
 * ModItems, in a fixed order. The tab is not created when the class loads: CREATIVE_MODE_TABS
 * holds the entry until the register fires, and the builder lambda runs then. When the tab's
 * contents are generated, the displayItems callback calls four group helpers in turn. Each helper
 * pushes items into the same Output, so the order of the calls, and of the accept lines inside
 * them, is the order players see.
 */
package dev.solmevia.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {

    /**
     * Must stay declared above PROPELLER_PACK_TAB, because static fields initialise top to bottom
     * and registering through a still-null register would throw while the class loads. Entries go
     * under the namespace given here, so the tab id becomes
     * aeronautics_propeller_pack:propeller_pack_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "aeronautics_propeller_pack");

    /**
     * The icon is wrapped in a supplier, so the turbo propeller item is fetched only when the icon
     * is needed rather than while the tab is being built. The title is a translation key, so the
     * text shown comes from the language files.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PROPELLER_PACK_TAB =
            CREATIVE_MODE_TABS.register("propeller_pack_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.aeronautics_propeller_pack"))
                    .icon(() -> new ItemStack(ModItems.TURBO_PROPELLER.get()))
                    .displayItems((params, output) -> {
                        // Vanilla tab building throws if the same item stack is accepted twice, so
                        // each item must appear in only one of these four helpers.
                        addPropellersAndWorkshop(output);
                        addAirframe(output);
                        addNavigation(output);
                        addPilotEquipment(output);
                    })
                    .build());

    /**
     * Nine propellers, then the wrench and the assembly table, eleven entries in all; the turbo
     * propeller used as the tab icon is eighth.
     */
    private static void addPropellersAndWorkshop(CreativeModeTab.Output output) {
        output.accept(ModItems.BIPALE_PROPELLER.get());
        output.accept(ModItems.TRIPALE_PROPELLER.get());
        output.accept(ModItems.TRIPALE_WOOD_PROPELLER.get());
        output.accept(ModItems.TRIPALE_IRON_PROPELLER.get());
        output.accept(ModItems.TRIPALE_BRASS_PROPELLER.get());
        output.accept(ModItems.TRIPALE_NETHERITE_PROPELLER.get());
        output.accept(ModItems.QUADRIPALE_PROPELLER.get());
        output.accept(ModItems.TURBO_PROPELLER.get());
        output.accept(ModItems.HEXAPALE_PROPELLER.get());
        output.accept(ModItems.PROPELLER_WRENCH.get());
        output.accept(ModItems.PROPELLER_ASSEMBLY_TABLE.get());
    }

    /**
     * Five fuselage materials, each as panel, slab, stairs and wall, followed by glass, radiator,
     * lights and windsock: twenty-eight entries.
     */
    private static void addAirframe(CreativeModeTab.Output output) {
        output.accept(ModItems.COPPER_FUSELAGE_PANEL.get());
        output.accept(ModItems.COPPER_FUSELAGE_SLAB.get());
        output.accept(ModItems.COPPER_FUSELAGE_STAIRS.get());
        output.accept(ModItems.COPPER_FUSELAGE_WALL.get());
        output.accept(ModItems.BRASS_FUSELAGE_PANEL.get());
        output.accept(ModItems.BRASS_FUSELAGE_SLAB.get());
        output.accept(ModItems.BRASS_FUSELAGE_STAIRS.get());
        output.accept(ModItems.BRASS_FUSELAGE_WALL.get());
        output.accept(ModItems.STEEL_FUSELAGE_PANEL.get());
        output.accept(ModItems.STEEL_FUSELAGE_SLAB.get());
        output.accept(ModItems.STEEL_FUSELAGE_STAIRS.get());
        output.accept(ModItems.STEEL_FUSELAGE_WALL.get());
        output.accept(ModItems.IRON_FUSELAGE_PANEL.get());
        output.accept(ModItems.IRON_FUSELAGE_SLAB.get());
        output.accept(ModItems.IRON_FUSELAGE_STAIRS.get());
        output.accept(ModItems.IRON_FUSELAGE_WALL.get());
        output.accept(ModItems.ANDESITE_FUSELAGE_PANEL.get());
        output.accept(ModItems.ANDESITE_FUSELAGE_SLAB.get());
        output.accept(ModItems.ANDESITE_FUSELAGE_STAIRS.get());
        output.accept(ModItems.ANDESITE_FUSELAGE_WALL.get());
        output.accept(ModItems.COCKPIT_WINDOW.get());
        output.accept(ModItems.BRASS_REINFORCED_GLASS.get());
        output.accept(ModItems.AERO_RADIATOR.get());
        output.accept(ModItems.RED_NAVIGATION_LIGHT.get());
        output.accept(ModItems.GREEN_NAVIGATION_LIGHT.get());
        output.accept(ModItems.RUNWAY_LIGHT.get());
        output.accept(ModItems.AVIATION_STROBE_LIGHT.get());
        output.accept(ModItems.STATIC_WINDSOCK.get());
    }

    /**
     * The instrument panel is a block item but is listed here with the handheld instruments, not
     * in the airframe group.
     */
    private static void addNavigation(CreativeModeTab.Output output) {
        output.accept(ModItems.ALTIMETER.get());
        output.accept(ModItems.AIRSPEED_INDICATOR.get());
        output.accept(ModItems.FLIGHT_COMPASS.get());
        output.accept(ModItems.AVIATION_INSTRUMENT_PANEL.get());
    }

    /**
     * The parachute follows the three pilot armor pieces, although it uses a different armor
     * material from them.
     */
    private static void addPilotEquipment(CreativeModeTab.Output output) {
        output.accept(ModItems.PILOT_HELMET.get());
        output.accept(ModItems.PILOT_JACKET.get());
        output.accept(ModItems.PILOT_BOOTS.get());
        output.accept(ModItems.PARACHUTE.get());
    }
}
