// Stand-in for Minecraft's Screen: its size and widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class Screen {
    public final int width;
    public final int height;
    protected final List<GuiEventListener> children = new ArrayList<>();

    /**
     * Unlike Minecraft's Screen, this one takes a size, not a title.
     */
    protected Screen(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<? extends GuiEventListener> children() {
        return children;
    }
}
