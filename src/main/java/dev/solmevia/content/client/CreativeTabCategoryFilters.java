/*
 * Adds a column of category buttons beside the creative inventory that filters the mod's creative
 * tab in place. Both event handlers first call syncMasterList, which acts only when the shown menu
 * holds items from the aeronautics_propeller_pack namespace and keeps an unfiltered snapshot per
 * screen in STATES. Drawing reads that state. A left click stores the chosen Category, empties the
 * search box, then rebuilds the menu's item list from the snapshot with applyCategory. Both
 * handlers use the same geometry helpers, so the drawn and clickable columns line up.
 */
package dev.solmevia.content.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

public final class CreativeTabCategoryFilters {

    /**
     * Cached once. The declaration order of Category sets both the top-to-bottom button order and
     * the index a click maps to.
     */
    private static final Category[] CATEGORIES = Category.values();
    /**
     * Weak keys drop a screen's state once the screen is no longer referenced, so a newly opened
     * screen starts over with ALL and an empty snapshot.
     */
    private static final Map<CreativeModeInventoryScreen, ScreenState> STATES = new WeakHashMap<>();

    private CreativeTabCategoryFilters() {
    }

    @SubscribeEvent
    public static void renderCategories(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof CreativeModeInventoryScreen screen)) {
            return;
        }

        ScreenState state = stateFor(screen);

        // Draws nothing on any creative tab that shows none of the mod's items.
        if (!syncMasterList(screen, state)) {
            return;
        }

        int x = buttonX(screen);
        int y = buttonY(screen);
        int width = buttonWidth(screen);

        // Buttons are hidden once fewer than 38 pixels fit right of the panel, and the click
        // handler applies the same test.
        if (width < 38) {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        for (int i = 0; i < CATEGORIES.length; i++) {
            // Rows are 18 pixels tall on a 20-pixel stride, leaving a 2-pixel gap, so the five
            // rows span y to y+98.
            int buttonY = y + i * 20;
            Category category = CATEGORIES[i];
            boolean selected = state.category == category;
            boolean hovered = event.getMouseX() >= x
                    && event.getMouseX() < x + width
                    && event.getMouseY() >= buttonY
                    && event.getMouseY() < buttonY + 18;

            // Full-width background first, then a 2-pixel accent strip on the left edge, each
            // brighter when this row is the selected category.
            graphics.fill(x, buttonY, x + width, buttonY + 18,
                    selected ? 0xFF6B8E9D : 0xFF292929);
            graphics.fill(x, buttonY, x + 2, buttonY + 18,
                    selected ? 0xFFB7D6E0 : 0xFF555555);

            Component label = Component.translatable(category.labelKey);
            String shortLabel = Component.translatable(category.shortLabelKey).getString();
            // Centres the short label: with width 62 and a label 20 pixels wide, textX is x + 21.
            int textX = x + (width - Minecraft.getInstance().font.width(shortLabel)) / 2;
            graphics.drawString(Minecraft.getInstance().font,
                    shortLabel,
                    textX,
                    buttonY + 5,
                    0xFFFFFF);
            // Only the hovered row shows a tooltip, and it uses the full label rather than the
            // short one.
            if (hovered) {
                graphics.renderTooltip(Minecraft.getInstance().font,
                        label,
                        event.getMouseX(),
                        event.getMouseY());
            }
        }
    }

    @SubscribeEvent
    public static void clickCategory(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getButton() != 0) {
            return;
        }

        if (!(event.getScreen() instanceof CreativeModeInventoryScreen screen)) {
            return;
        }

        ScreenState state = stateFor(screen);
        if (!syncMasterList(screen, state)) {
            return;
        }

        int x = buttonX(screen);
        int y = buttonY(screen);
        int width = buttonWidth(screen);
        if (width < 38
                || event.getMouseX() < x
                || event.getMouseX() >= x + width) {
            return;
        }

        // The cast truncates toward zero. An offset of 45 below y gives 2.25, which is index 2,
        // AIRFRAME. An offset of -5 also gives index 0, which is why mouseY < y is checked
        // separately. Clicks count across the whole 20-pixel stride, including the gap.
        int index = (int) ((event.getMouseY() - y) / 20.0);
        if (event.getMouseY() < y
                || index < 0
                || index >= CATEGORIES.length
                || event.getMouseY() >= y + CATEGORIES.length * 20) {
            return;
        }

        // The list is refilled from the snapshot, not from the current menu, so an earlier filter
        // or search does not shrink the result. Canceling the event keeps the screen from also
        // handling the click.
        state.category = CATEGORIES[index];
        clearSearch(screen);
        applyCategory(screen, state);
        event.setCanceled(true);
    }

    private static ScreenState stateFor(CreativeModeInventoryScreen screen) {
        return STATES.computeIfAbsent(screen, ignored -> new ScreenState());
    }

    /**
     * Returns false when no mod item is shown. A list holding all four marker items replaces the
     * snapshot, and the stored category is reapplied to it. Each non-ALL category drops at least
     * one marker (PROPELLERS drops copper_fuselage_panel, AIRFRAME drops bipale_propeller,
     * NAVIGATION drops pilot_helmet, PILOT drops altimeter), so a filtered list is never mistaken
     * for the full tab and filtered again. A partial list only seeds an empty snapshot.
     */
    private static boolean syncMasterList(CreativeModeInventoryScreen screen, ScreenState state) {
        List<ItemStack> visible = screen.getMenu().items;
        if (!containsModItems(visible)) {
            return false;
        }

        if (isFullModTab(visible)) {
            state.setMasterItems(visible);
            if (state.category != Category.ALL) {
                applyCategory(screen, state);
            }
        } else if (state.masterItems.isEmpty()) {
            state.setMasterItems(visible);
        }

        return true;
    }

    private static boolean containsModItems(List<ItemStack> items) {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()
                    && "aeronautics_propeller_pack".equals(BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace())) {
                return true;
            }
        }
        return false;
    }

    // The unfiltered mod tab is recognized by one item from each category being present.
    private static boolean isFullModTab(List<ItemStack> items) {
        return contains(items, "bipale_propeller")
                && contains(items, "copper_fuselage_panel")
                && contains(items, "altimeter")
                && contains(items, "pilot_helmet");
    }

    /**
     * Matches on the registry path alone, so an item with that path from any namespace also
     * counts.
     */
    private static boolean contains(List<ItemStack> items, String path) {
        for (ItemStack stack : items) {
            if (!stack.isEmpty() && path.equals(BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies each stack so that later changes to the menu's stacks cannot alter the stored
     * snapshot.
     */
    private static List<ItemStack> copy(List<ItemStack> items) {
        List<ItemStack> result = new ArrayList<>(items.size());
        for (ItemStack item : items) {
            result.add(item.copy());
        }
        return result;
    }

    /**
     * Clears the menu's own item list and refills it with copies of the snapshot stacks that the
     * category accepts. It then scrolls to the top and broadcasts the change. With no snapshot,
     * the menu is left untouched.
     */
    private static void applyCategory(CreativeModeInventoryScreen screen, ScreenState state) {
        if (state.masterItems.isEmpty()) {
            return;
        }

        List<ItemStack> displayed = screen.getMenu().items;
        displayed.clear();
        for (ItemStack stack : state.masterItems) {
            if (state.category.includes(stack)) {
                displayed.add(stack.copy());
            }
        }
        screen.getMenu().scrollTo(0.0f);
        screen.getMenu().broadcastChanges();
    }

    /**
     * Empties only the first EditBox found among the screen's children.
     */
    private static void clearSearch(CreativeModeInventoryScreen screen) {
        for (GuiEventListener child : screen.children()) {
            if (child instanceof EditBox searchBox) {
                searchBox.setValue("");
                return;
            }
        }
    }

    /**
     * The column starts 4 pixels right of the inventory panel and 34 pixels below its top.
     */
    private static int buttonX(CreativeModeInventoryScreen screen) {
        return screen.getGuiLeft() + screen.getXSize() + 4;
    }

    private static int buttonY(CreativeModeInventoryScreen screen) {
        return screen.getGuiTop() + 34;
    }

    /**
     * Capped at 62 and limited to the space left before the screen edge, minus a 2-pixel margin.
     * For a 427-wide screen with buttonX 306, that space is 119, so the width is 62.
     */
    private static int buttonWidth(CreativeModeInventoryScreen screen) {
        return Math.min(62, screen.width - buttonX(screen) - 2);
    }

    /**
     * masterItems holds the copied unfiltered mod tab, and category is the current selection,
     * starting at ALL.
     */
    private static final class ScreenState {
        private final List<ItemStack> masterItems = new ArrayList<>();
        private Category category = Category.ALL;

        private void setMasterItems(List<ItemStack> items) {
            this.masterItems.clear();
            this.masterItems.addAll(copy(items));
        }
    }

    /**
     * Each constant pairs a translation key for the tooltip with a key for the short button text.
     */
    private enum Category {
        ALL("itemGroup.aeronautics_propeller_pack.category.all",
                "itemGroup.aeronautics_propeller_pack.category.short_all"),
        PROPELLERS("itemGroup.aeronautics_propeller_pack.category.propellers",
                "itemGroup.aeronautics_propeller_pack.category.short_propellers"),
        AIRFRAME("itemGroup.aeronautics_propeller_pack.category.airframe",
                "itemGroup.aeronautics_propeller_pack.category.short_airframe"),
        NAVIGATION("itemGroup.aeronautics_propeller_pack.category.navigation",
                "itemGroup.aeronautics_propeller_pack.category.short_navigation"),
        PILOT("itemGroup.aeronautics_propeller_pack.category.pilot",
                "itemGroup.aeronautics_propeller_pack.category.short_pilot");

        private final String labelKey;
        private final String shortLabelKey;

        Category(String labelKey, String shortLabelKey) {
            this.labelKey = labelKey;
            this.shortLabelKey = shortLabelKey;
        }

        /**
         * Classifies by registry path only. bipale_propeller ends with propeller and
         * tripale_propeller_wood contains propeller_, so both go to PROPELLERS, while
         * copper_fuselage_panel goes to AIRFRAME. Items matching no rule appear only under ALL.
         */
        private boolean includes(ItemStack stack) {
            if (this == ALL) {
                return true;
            }

            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
            return switch (this) {
                case ALL -> true;
                case PROPELLERS -> path.endsWith("propeller")
                        || path.contains("propeller_")
                        || path.equals("propeller_wrench")
                        || path.equals("propeller_assembly_table");
                case AIRFRAME -> path.contains("fuselage")
                        || path.equals("cockpit_window")
                        || path.equals("brass_reinforced_glass")
                        || path.contains("navigation_light")
                        || path.equals("runway_light")
                        || path.equals("aviation_strobe_light")
                        || path.equals("aero_radiator")
                        || path.equals("static_windsock");
                case NAVIGATION -> path.equals("altimeter")
                        || path.equals("airspeed_indicator")
                        || path.equals("flight_compass")
                        || path.equals("aviation_instrument_panel");
                case PILOT -> path.equals("pilot_helmet")
                        || path.equals("pilot_jacket")
                        || path.equals("pilot_boots")
                        || path.equals("parachute");
            };
        }
    }
}
