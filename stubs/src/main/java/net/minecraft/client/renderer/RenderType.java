// Stand-in for Minecraft's RenderType: named by what it is, nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name) {
    private static final RenderType TRANSLUCENT = new RenderType("translucent");

    public static RenderType translucent() {
        return TRANSLUCENT;
    }

    public static RenderType entityTranslucentCull(ResourceLocation texture) {
        return new RenderType("entity_translucent_cull[" + texture + "]");
    }
}
