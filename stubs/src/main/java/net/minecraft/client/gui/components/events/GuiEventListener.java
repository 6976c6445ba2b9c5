// Stand-in for Minecraft's GuiEventListener: a widget on a screen.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
