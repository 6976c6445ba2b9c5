// Stand-in for Minecraft's CreativeModeTab: a title, an icon and the display items its generator adds.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return title;
    }

    public ItemStack getIconItem() {
        // Runs the supplier on each call; the game's tab calls it once and keeps the stack.
        return icon.get();
    }

    /** Collects the display items anew; the same item added twice throws, as in the game. */
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        Set<Item> seen = new HashSet<>();
        generator.accept(parameters, item -> {
            if (!seen.add(item)) {
                throw new IllegalStateException("Accidentally adding the same item stack twice to tab " + title.getKey());
            }
            displayItems.add(new ItemStack(item));
        });
    }

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    /**
     * Only the permission flag; the game's parameters also carry the enabled features and a
     * registry lookup.
     */
    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface Output {
        void accept(Item item);
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator generator = (parameters, output) -> { };

        public Builder title(Component title) {
            this.title = title;
            return this;
        }

        public Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}
