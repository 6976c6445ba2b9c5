/*
 * Registers, on the client mod bus only, a named render type "transparent_glass" that models can
 * refer to by that name. The name is paired with the translucent chunk layer and a culled
 * translucent entity layer.
 */
package dev.solmevia.content.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterNamedRenderTypesEvent;

@EventBusSubscriber(modid = "aeronautics_propeller_pack", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientRenderTypeEvents {

    private ClientRenderTypeEvents() {
    }

    @SubscribeEvent
    public static void registerNamedRenderTypes(RegisterNamedRenderTypesEvent event) {
        // The entity render type is bound to the cockpit window texture, so item or entity
        // rendering under this name draws that texture.
        event.register(
                ResourceLocation.fromNamespaceAndPath("aeronautics_propeller_pack", "transparent_glass"),
                RenderType.translucent(),
                RenderType.entityTranslucentCull(
                        ResourceLocation.fromNamespaceAndPath("aeronautics_propeller_pack",
                                "textures/block/cockpit_window.png"))
        );
    }
}
