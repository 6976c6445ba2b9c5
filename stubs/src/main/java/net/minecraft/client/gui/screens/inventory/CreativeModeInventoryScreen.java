// Stand-in for Minecraft's creative inventory: a search box and the item list of the chosen tab.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class CreativeModeInventoryScreen extends Screen {
    private static final int X_SIZE = 195;
    private static final int Y_SIZE = 136;
    private final ItemPickerMenu menu = new ItemPickerMenu();
    private final EditBox searchBox = new EditBox();

    public CreativeModeInventoryScreen(int width, int height) {
        super(width, height);
        children.add(searchBox);
    }

    public ItemPickerMenu getMenu() {
        return menu;
    }

    public int getGuiLeft() {
        return (width - X_SIZE) / 2;
    }

    public int getGuiTop() {
        return (height - Y_SIZE) / 2;
    }

    public int getXSize() {
        return X_SIZE;
    }

    /** Host action: a click on a tab fills the item list from that tab. */
    public void selectTab(CreativeModeTab tab) {
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        menu.items.clear();
        menu.items.addAll(tab.getDisplayItems());
        menu.scrollTo(0.0f);
    }

    /** Host action: a frame of this screen; listeners draw after it. */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(this, graphics, mouseX, mouseY, partialTick));
    }

    /** Host action: a mouse click; true when a listener took it (the screen's own handling is skipped then). */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return NeoForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(this, mouseX, mouseY, button)).isCanceled();
    }

    public static class ItemPickerMenu extends AbstractContainerMenu {
        public final List<ItemStack> items = new ArrayList<>();

        public ItemPickerMenu() {
            super(0);
        }

        /** Nothing is drawn here, so there is no scroll position to keep. */
        public void scrollTo(float position) {
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }
}
