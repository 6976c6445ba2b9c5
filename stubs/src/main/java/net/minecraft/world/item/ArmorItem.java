// Stand-in for Minecraft's ArmorItem: an item worn in one armor slot.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        // The material gives no defense or toughness attributes here, unlike the game's ArmorItem.
        super(properties);
        this.material = material;
        this.type = type;
    }

    public Holder<ArmorMaterial> getMaterial() {
        return material;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13), BODY(16);

        private final int durabilityBase;

        Type(int durabilityBase) {
            this.durabilityBase = durabilityBase;
        }

        public int getDurability(int factor) {
            return durabilityBase * factor;
        }
    }
}
