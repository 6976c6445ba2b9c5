package dev.solmevia.registry;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Armor materials for the pilot and parachute suits. Both share light leather-like
 * stats and leather repairs; each uses its own layer texture. */
public final class ModArmorMaterials {
    /**
     * The namespace matches the one used by the block and block-entity registers in this package,
     * and the armor layer texture ids are built from the same string.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "aeronautics_propeller_pack");

    /**
     * Each holder passes its registry name as the layer, so "pilot" resolves to the layer id
     * aeronautics_propeller_pack:pilot; the game appends the _layer_1/_layer_2 suffix itself.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> PILOT = ARMOR_MATERIALS.register("pilot",
            () -> create("pilot"));
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> PARACHUTE = ARMOR_MATERIALS.register("parachute",
            () -> create("parachute"));

    /**
     * Builds a fresh material per call; only the layer texture differs. Defense is helmet 1,
     * chestplate 2, boots 1, leggings and body 0. Enchantability is 8, and toughness and knockback
     * resistance are both 0.
     */
    private static ArmorMaterial create(String layer) {
        return new ArmorMaterial(
                Map.of(ArmorItem.Type.HELMET, 1, ArmorItem.Type.CHESTPLATE, 2,
                        ArmorItem.Type.LEGGINGS, 0, ArmorItem.Type.BOOTS, 1, ArmorItem.Type.BODY, 0),
                8, SoundEvents.ARMOR_EQUIP_LEATHER, () -> Ingredient.of(Items.LEATHER),
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("aeronautics_propeller_pack",
                        layer))), 0.0F, 0.0F);
    }

    private ModArmorMaterials() {}
}
