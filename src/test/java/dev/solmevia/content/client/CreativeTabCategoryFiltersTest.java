/*
 * Tests for the category buttons that appear to the right of the creative inventory when the mod's
 * propeller pack tab is selected. Each test builds a `CreativeModeInventoryScreen` and drives it
 * only through `render` and `mouseClicked`. The tests check the drawn labels, fills and tooltip,
 * and how a left click on a row narrows or restores the menu's items. They also check that a click
 * clears the search box, that the chosen category survives the tab refilling its list, and that
 * there are no buttons on a narrow screen or a vanilla tab.
 */
package dev.solmevia.content.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.solmevia.registry.ModCreativeTabs;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 15: the category buttons beside the creative inventory on the mod's tab. */
class CreativeTabCategoryFiltersTest {
    @BeforeAll
    static void load() {
        // `@BeforeAll` runs this once before any test method, which is why it must be static; the
        // tabs and item registry read below are used only after it.
        StandInLoader.load();
    }

    private static CreativeModeInventoryScreen onModTab(int width) {
        // The height stays 300 in every test, while the width varies so that one test can fall
        // below the width the buttons need.
        CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen(width, 300);
        screen.selectTab(ModCreativeTabs.PROPELLER_PACK_TAB.get());
        return screen;
    }

    private static int buttonX(CreativeModeInventoryScreen screen) {
        // The button column starts 4 pixels past the inventory's right edge; every click and fill
        // check is measured from this x.
        return screen.getGuiLeft() + screen.getXSize() + 4;
    }

    /** The centre of the given row of buttons. */
    private static boolean click(CreativeModeInventoryScreen screen, int row, int button) {
        // Rows are 20 pixels apart from `guiTop + 34`, so row 3 is clicked at y = `guiTop + 34 +
        // 60 + 9` = `guiTop + 103`. The result is what `mouseClicked` reports, which the tests
        // read as whether the click was handled.
        return screen.mouseClicked(buttonX(screen) + 10, screen.getGuiTop() + 34 + row * 20 + 9, button);
    }

    private static List<String> shown(CreativeModeInventoryScreen screen) {
        // Item ids in menu order, so the assertions check both which items are shown and their
        // order.
        return screen.getMenu().items.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
    }

    @Test
    void fiveButtonsAreDrawnBesideTheInventory() {
        CreativeModeInventoryScreen screen = onModTab(500);
        GuiGraphics graphics = new GuiGraphics();
        // The mouse y of `top + 41` falls in row 2's band (`top + 40` to `top + 59`), so only the
        // Frame button's tooltip should be drawn.
        screen.render(graphics, buttonX(screen) + 1, screen.getGuiTop() + 34 + 41, 0);

        assertEquals(List.of("All", "Props", "Frame", "Nav", "Pilot"), graphics.strings);
        // Five buttons give ten fills, so two per button; each starts at the column x, and the
        // first is 62 wide, which matches the right edge tested with `buttonX + 62`.
        assertEquals(10, graphics.fills.size());
        graphics.fills.forEach(fill -> assertEquals(buttonX(screen), fill[0]));
        assertEquals(62, graphics.fills.get(0)[2] - graphics.fills.get(0)[0]);
        assertEquals(List.of("Airframe and lighting"), graphics.tooltips.stream().map(Component::getString).toList());
    }

    @Test
    void aCategoryNarrowsTheItemsAndAllRestoresThem() {
        CreativeModeInventoryScreen screen = onModTab(500);
        EditBox search = (EditBox) screen.children().get(0);
        search.setValue("prop");

        // Row 1 is Props; the eleven ids follow. The four category counts (11 + 4 + 4 + 28) add up
        // to the 47 that All restores.
        assertTrue(click(screen, 1, 0));
        assertEquals(List.of("bipale_propeller", "tripale_propeller", "tripale_propeller_wood", "tripale_propeller_iron",
                "tripale_propeller_brass", "tripale_propeller_netherite", "quadripale_propeller", "turbo_propeller",
                "hexapale_propeller", "propeller_wrench", "propeller_assembly_table"), shown(screen));
        assertEquals("", search.getValue());

        assertTrue(click(screen, 4, 0));
        assertEquals(List.of("pilot_helmet", "pilot_jacket", "pilot_boots", "parachute"), shown(screen));
        assertTrue(click(screen, 3, 0));
        assertEquals(List.of("altimeter", "airspeed_indicator", "flight_compass", "aviation_instrument_panel"), shown(screen));
        assertTrue(click(screen, 2, 0));
        assertEquals(28, shown(screen).size());
        assertTrue(click(screen, 0, 0));
        assertEquals(47, shown(screen).size());
    }

    @Test
    void theChosenCategoryIsKeptWhenTheTabRefillsItsList() {
        CreativeModeInventoryScreen screen = onModTab(500);
        click(screen, 4, 0);
        // Selecting the tab again refills its list, and the render follows, so the Pilot filter (4
        // items) must hold after both.
        screen.selectTab(ModCreativeTabs.PROPELLER_PACK_TAB.get());
        screen.render(new GuiGraphics(), 0, 0, 0);
        assertEquals(4, shown(screen).size());
    }

    @Test
    void clicksOutsideTheButtonsOrWithAnotherButtonChangeNothing() {
        CreativeModeInventoryScreen screen = onModTab(500);
        int top = screen.getGuiTop() + 34;
        // Each of the four misses sits just past one edge: one pixel left, at x + 62, at `top +
        // 100` below the five rows, and half a pixel above the first row.
        assertFalse(screen.mouseClicked(buttonX(screen) - 1, top + 25, 0));
        assertFalse(screen.mouseClicked(buttonX(screen) + 62, top + 25, 0));
        assertFalse(screen.mouseClicked(buttonX(screen) + 10, top + 100, 0));
        assertFalse(screen.mouseClicked(buttonX(screen) + 10, top - 0.5, 0));
        // Button 1 is not the left button, so the row is not chosen, and all 47 items stay shown.
        assertFalse(click(screen, 1, 1));
        assertEquals(47, shown(screen).size());
    }

    @Test
    void noButtonsOnANarrowScreenOrAnotherTab() {
        // A screen 275 pixels wide gets no fills, no handled click and the full list of 47 items.
        CreativeModeInventoryScreen narrow = onModTab(195 + 2 * 40);
        GuiGraphics graphics = new GuiGraphics();
        narrow.render(graphics, 0, 0, 0);
        assertTrue(graphics.fills.isEmpty());
        assertFalse(click(narrow, 1, 0));
        assertEquals(47, shown(narrow).size());

        CreativeModeInventoryScreen vanilla = new CreativeModeInventoryScreen(500, 300);
        // A tab built here holding only leather stands in for any tab other than the mod's.
        vanilla.selectTab(CreativeModeTab.builder().title(Component.translatable("itemGroup.ingredients"))
                .displayItems((parameters, output) -> output.accept(Items.LEATHER)).build());
        vanilla.render(graphics, 0, 0, 0);
        // The same graphics object was used for the narrow render, so an empty list of strings
        // shows that neither screen drew any labels.
        assertTrue(graphics.strings.isEmpty());
        assertFalse(click(vanilla, 1, 0));
        assertEquals(List.of(Items.LEATHER), vanilla.getMenu().items.stream().map(ItemStack::getItem).toList());
    }
}
