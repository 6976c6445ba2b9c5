/*
 * Sets up the mod. The constructor hooks each deferred register and a server-side TOML config onto
 * the mod event bus and adds a common-setup listener. On the client only, it also loads partial
 * models and subscribes the creative-tab filter class to the game event bus. Later, common setup
 * links each of nine propeller blocks to a stress supplier that reads the server config on every
 * call, so the block holders and the config handles must both exist before that listener runs.
 */
package dev.solmevia;

import com.mojang.logging.LogUtils;
import com.simibubi.create.api.stress.BlockStressValues;

import dev.solmevia.config.PropellerPackConfig;
import dev.solmevia.content.client.CreativeTabCategoryFilters;
import dev.solmevia.content.client.PropellerPackPartialModels;
import dev.solmevia.registry.ModArmorMaterials;
import dev.solmevia.registry.ModBlockEntityTypes;
import dev.solmevia.registry.ModBlocks;
import dev.solmevia.registry.ModCreativeTabs;
import dev.solmevia.registry.ModItems;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(AeronauticsPropellerPack.MOD_ID)
public class AeronauticsPropellerPack {
    public static final String MOD_ID = "aeronautics_propeller_pack";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * NeoForge calls this once with the mod's own event bus. Everything here only registers
     * registries or listeners and reads no config value, since the server config is not loaded at
     * this point.
     */
    public AeronauticsPropellerPack(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("Initializing Create Aero Propeller 0.3.0-beta...");

        // Register Deferred Registries
        ModBlocks.BLOCKS.register(modEventBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntityTypes.BLOCK_ENTITIES.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);

        // Register Server Config
        modContainer.registerConfig(ModConfig.Type.SERVER, PropellerPackConfig.SERVER_SPEC, "aeronautics_propeller_pack-server.toml");

        // Common setup event listener
        modEventBus.addListener(this::commonSetup);

        // Client-only registrations
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // The dist check keeps these client-only classes from being loaded on a dedicated
            // server.
            PropellerPackPartialModels.init();
            // Registering the class object, not an instance, subscribes only its static event
            // handlers.
            NeoForge.EVENT_BUS.register(CreativeTabCategoryFilters.class);
        }
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the lambda on the main thread instead of a parallel setup worker, so
        // writes to Create's shared stress registry happen on one thread. Block holders are
        // already bound at this stage, so each .get() succeeds.
        event.enqueueWork(() -> {
            // Register config-driven stress impacts with Create's kinetic network.
            BlockStressValues.IMPACTS.register(ModBlocks.BIPALE_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.bipaleStressImpact));
            // Like the registration above it, each supplier is evaluated when the impact is
            // requested, not here, so an edited stress_impact value applies without registering
            // again. Before the config loads, get yields the spec default, for example 4.0 for
            // this tripale.
            BlockStressValues.IMPACTS.register(ModBlocks.TRIPALE_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleStressImpact));
            BlockStressValues.IMPACTS.register(ModBlocks.TRIPALE_WOOD_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleWoodStressImpact));
            BlockStressValues.IMPACTS.register(ModBlocks.TRIPALE_IRON_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleIronStressImpact));
            BlockStressValues.IMPACTS.register(ModBlocks.TRIPALE_BRASS_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleBrassStressImpact));
            BlockStressValues.IMPACTS.register(ModBlocks.TRIPALE_NETHERITE_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleNetheriteStressImpact));
            BlockStressValues.IMPACTS.register(ModBlocks.QUADRIPALE_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.quadripaleStressImpact));
            BlockStressValues.IMPACTS.register(ModBlocks.TURBO_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.turboStressImpact));
            BlockStressValues.IMPACTS.register(ModBlocks.HEXAPALE_PROPELLER.get(),
                    () -> PropellerPackConfig.get(PropellerPackConfig.SERVER.hexapaleStressImpact));

            // Logged only after all nine registrations return; an exception from any of them skips
            // it.
            LOGGER.info("Create Aero Propeller stress impacts registered to Create kinetic network.");
        });
    }
}
