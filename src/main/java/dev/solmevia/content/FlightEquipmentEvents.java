/*
 * Game-bus handlers for held and worn flight gear. On the client, every fifth tick, a player
 * holding the altimeter, the airspeed indicator or both gets an action-bar reading of block
 * height, horizontal speed or both. When a player falls while wearing the parachute in the chest
 * slot, the fall's damage multiplier is scaled down.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModItems;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "aeronautics_propeller_pack", bus = EventBusSubscriber.Bus.GAME)
public final class FlightEquipmentEvents {
    private FlightEquipmentEvents() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();

        // Readings are built only on the client and only when tickCount is a multiple of 5, so the
        // text refreshes four times a second rather than every tick.
        if (!level.isClientSide || player.tickCount % 5 != 0) {
            return;
        }

        boolean altimeter = isHeld(player, ModItems.ALTIMETER.get());
        boolean speedometer = isHeld(player, ModItems.AIRSPEED_INDICATOR.get());
        if (!altimeter && !speedometer) {
            return;
        }

        Component display;
        if (altimeter && speedometer) {
            // Horizontal movement is in blocks per tick. Multiplying by 20 ticks per second and
            // 3.6 gives km/h, hence 72, so 0.5 blocks per tick shows as 36.0.
            double speedKmh = player.getDeltaMovement().horizontalDistance() * 72.0D;
            display = Component.translatable(
                    "aeronautics_propeller_pack.item.flight_instruments.both",
                    player.getBlockY(),
                    String.format(Locale.ROOT, "%.1f", speedKmh)
            );
        } else if (altimeter) {
            display = Component.translatable(
                    "aeronautics_propeller_pack.item.altimeter.reading",
                    player.getBlockY()
            );
        } else {
            double speedKmh = player.getDeltaMovement().horizontalDistance() * 72.0D;
            display = Component.translatable(
                    "aeronautics_propeller_pack.item.airspeed.reading",
                    String.format(Locale.ROOT, "%.1f", speedKmh)
            );
        }

        // True sends the text to the action bar instead of chat.
        player.displayClientMessage(display, true);
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player
                && player.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.PARACHUTE.get())) {
            // Multiplies the existing multiplier instead of replacing it. A plain fall at 1.0
            // becomes 0.15, removing 85% of the damage, and any earlier change is kept.
            event.setDamageMultiplier(event.getDamageMultiplier() * 0.15F);
        }
    }

    /**
     * Either hand counts, so an instrument in the offhand still gives a reading.
     */
    private static boolean isHeld(Player player, Item item) {
        return player.getMainHandItem().is(item) || player.getOffhandItem().is(item);
    }
}
