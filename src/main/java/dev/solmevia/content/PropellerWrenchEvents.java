/*
 * Left-clicking a turbo propeller with the propeller wrench in the main hand changes its RPM boost
 * instead of starting to break it. It then shows the new boost and the output RPM on the action
 * bar.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModItems;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "aeronautics_propeller_pack", bus = EventBusSubscriber.Bus.GAME)
public final class PropellerWrenchEvents {
    private PropellerWrenchEvents() {
    }

    @SubscribeEvent
    public static void onLeftClickPropeller(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        if (!player.getMainHandItem().is(ModItems.PROPELLER_WRENCH.get())) {
            return;
        }

        BlockEntity blockEntity = event.getLevel().getBlockEntity(event.getPos());
        // Any other block, including non-turbo propellers, is left to normal left-click handling.
        if (!(blockEntity instanceof TurboPropellerBlockEntity turbo)) {
            return;
        }

        // Cancelled on both sides before the side check, so neither the client nor the server
        // starts breaking the block.
        event.setCanceled(true);
        // Only the server adjusts the boost, and only on the START action, so one click changes it
        // by a single step rather than once per click phase.
        if (player.level().isClientSide || event.getAction() != PlayerInteractEvent.LeftClickBlock.Action.START) {
            return;
        }

        // Sneaking lowers the boost, otherwise it is raised
        int direction = player.isShiftKeyDown() ? -1 : 1;
        turbo.adjustRpmBoost(direction);
        // Sent after the adjustment, so it reports the updated values.
        player.displayClientMessage(
                Component.translatable(
                        "aeronautics_propeller_pack.item.propeller_wrench.turbo",
                        turbo.getRpmBoost(),
                        String.format(Locale.ROOT, "%.1f", turbo.getOutputRpm())
                ),
                true
        );
    }
}
