// Stand-in for Minecraft's ItemPropertyFunction: a value that picks an item's model override.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@FunctionalInterface
public interface ItemPropertyFunction {
    float call(ItemStack stack, Level level, Entity entity, int seed);
}
