/*
 * Hooks this mod's client-only setup onto the mod event bus. Client setup gives the flight compass
 * a spawn-pointing "angle" property and adds the Ponder plugin. Renderer registration first
 * initializes the partial models and then attaches a renderer to each of the five propeller block
 * entity types.
 */
package dev.solmevia.content.client;

import dev.solmevia.content.PropellerPackPonderPlugin;
import dev.solmevia.registry.ModBlockEntityTypes;
import dev.solmevia.registry.ModItems;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.item.CompassItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CompassItem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "aeronautics_propeller_pack", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void registerFlightCompass(FMLClientSetupEvent event) {
        // ItemProperties registration is queued with enqueueWork so it runs on the main client
        // thread instead of the parallel setup thread.
        event.enqueueWork(() -> ItemProperties.register(ModItems.FLIGHT_COMPASS.get(),
                ResourceLocation.withDefaultNamespace("angle"), new CompassItemPropertyFunction(
                        (level, stack, entity) -> CompassItem.getSpawnPosition(
                                entity == null ? level : entity.level()))));
    }

    @SubscribeEvent
    public static void registerPonder(FMLClientSetupEvent event) {
        // Ponder registers its plugins' tags and scenes once client setup is done.
        PonderIndex.addPlugin(new PropellerPackPonderPlugin());
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The partial models are initialized before any renderer is registered, because renderers
        // such as the bipale one choose among them.
        PropellerPackPartialModels.init();
        event.registerBlockEntityRenderer(ModBlockEntityTypes.BIPALE_PROPELLER.get(), BipalePropellerRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntityTypes.TRIPALE_PROPELLER.get(), TripalePropellerRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntityTypes.QUADRIPALE_PROPELLER.get(), QuadripalePropellerRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntityTypes.TURBO_PROPELLER.get(), TurboPropellerRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntityTypes.HEXAPALE_PROPELLER.get(), HexapalePropellerRenderer::new);
    }

}
