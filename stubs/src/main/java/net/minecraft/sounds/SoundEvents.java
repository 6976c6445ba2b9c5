// Stand-in for Minecraft's SoundEvents: sounds are named by id, nothing plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final ResourceLocation ARMOR_EQUIP_LEATHER = ResourceLocation.withDefaultNamespace("item.armor.equip_leather");

    private SoundEvents() {
    }
}
