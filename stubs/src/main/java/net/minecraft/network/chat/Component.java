// Stand-in for Minecraft's Component: translatable text with its formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
    private final String key;
    private final Object[] args;
    private final List<ChatFormatting> style = new ArrayList<>();

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component withStyle(ChatFormatting format) {
        style.add(format);
        return this;
    }

    public String getKey() {
        return key;
    }

    public List<ChatFormatting> getStyle() {
        return style;
    }

    /** The text as shown, resolved through the language table. */
    public String getString() {
        return Language.getInstance().format(key, args);
    }

    /**
     * This gives the shown text, while the game's toString gives a debug form of the component.
     */
    @Override
    public String toString() {
        return getString();
    }
}
