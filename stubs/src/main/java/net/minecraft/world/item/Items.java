// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item LEATHER = register("leather", new Item(new Item.Properties()));

    private Items() {
    }

    private static Item register(String path, Item item) {
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), item);
        return item;
    }
}
