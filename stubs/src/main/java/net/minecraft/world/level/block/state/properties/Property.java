// Stand-in for Minecraft's block-state Property.
package net.minecraft.world.level.block.state.properties;

public final class Property<T extends Comparable<T>> {
    private final String name;

    private Property(String name) {
        this.name = name;
    }

    public static <T extends Comparable<T>> Property<T> create(String name, Class<T> type) {
        return new Property<>(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
