// Stand-in for Minecraft's GuiGraphics: records what is drawn instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /** Each fill as {x1, y1, x2, y2, colour}. */
    public final List<int[]> fills = new ArrayList<>();
    public final List<String> strings = new ArrayList<>();
    public final List<Component> tooltips = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int colour) {
        fills.add(new int[] { x1, y1, x2, y2, colour });
    }

    public int drawString(Font font, String text, int x, int y, int colour) {
        strings.add(text);
        return x + font.width(text);
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        tooltips.add(text);
    }
}
