// Stand-in for Minecraft's ArmorMaterial.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, ResourceLocation equipSound,
                            Supplier<Ingredient> repairIngredient, List<Layer> layers, float toughness,
                            float knockbackResistance) {
    public record Layer(ResourceLocation assetName) {
        /** The texture the armor renderer draws: the game appends the layer suffix (leggings use the inner one). */
        public ResourceLocation texture(boolean innerTexture) {
            return ResourceLocation.fromNamespaceAndPath(assetName.getNamespace(), "textures/models/armor/"
                    + assetName.getPath() + (innerTexture ? "_layer_2" : "_layer_1") + ".png");
        }
    }
}
