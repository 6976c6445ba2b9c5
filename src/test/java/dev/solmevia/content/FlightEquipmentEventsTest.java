/*
 * Drives a Player's tick and fall to check the instrument readout and the parachute. flying puts a
 * player at a fixed height and velocity, with optional items in either hand. readoutAfterTicks
 * ticks the player and returns the action-bar text, or null when nothing was shown. The readout
 * depends on the level being client-side and on the tick count reaching a multiple of five. Fall
 * damage depends only on what sits in the chest slot.
 */
package dev.solmevia.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.solmevia.registry.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 11 and 12: the flight instruments' action-bar readout and the parachute. */
class FlightEquipmentEventsTest {
    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /**
     * Height 120.7 and velocity (0.3, -1.0, 0.4) feed the expected readings below; a null item
     * leaves that hand empty.
     */
    private static Player flying(boolean clientSide, Item mainHand, Item offHand) {
        Player player = new Player(new Level(clientSide));
        player.setPos(10.5, 120.7, -3);
        player.setDeltaMovement(new Vec3(0.3, -1.0, 0.4));
        if (mainHand != null) {
            player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(mainHand));
        }
        if (offHand != null) {
            player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(offHand));
        }
        return player;
    }

    private static String readoutAfterTicks(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.tick();
        }
        // Returns null when no action-bar message was ever set, so "no readout" can be told apart
        // from an empty string.
        return player.getActionBarMessage() == null ? null : player.getActionBarMessage().getString();
    }

    @Test
    void everyFifthClientTickTheInstrumentsInEitherHandShowTheirReading() {
        // Altitude drops the fraction of 120.7 and shows 120. Airspeed uses only the horizontal
        // velocity: sqrt(0.3² + 0.4²) = 0.5 blocks per tick, × 20 ticks per second × 3.6 = 36.0
        // km/h.
        assertEquals("Altitude: 120", readoutAfterTicks(flying(true, ModItems.ALTIMETER.get(), null), 5));
        assertEquals("Airspeed: 36.0 km/h", readoutAfterTicks(flying(true, null, ModItems.AIRSPEED_INDICATOR.get()), 5));
        // Altitude comes first even when the altimeter is in the off hand.
        assertEquals("Altitude: 120 | Airspeed: 36.0 km/h",
                readoutAfterTicks(flying(true, ModItems.AIRSPEED_INDICATOR.get(), ModItems.ALTIMETER.get()), 5));
    }

    @Test
    void noReadingBetweenFifthTicksOnTheServerOrWithoutAnInstrument() {
        // Four ticks are one short of the fifth, a server-side player gets nothing even after ten
        // ticks, and the flight compass alone produces no readout.
        assertNull(readoutAfterTicks(flying(true, ModItems.ALTIMETER.get(), null), 4));
        assertNull(readoutAfterTicks(flying(false, ModItems.ALTIMETER.get(), ModItems.AIRSPEED_INDICATOR.get()), 10));
        assertNull(readoutAfterTicks(flying(true, ModItems.FLIGHT_COMPASS.get(), null), 10));
    }

    @Test
    void theParachuteInTheChestSlotCutsFallDamage() {
        Player player = flying(false, null, null);
        // A 13-block fall costs 10 damage with nothing equipped, and a pilot jacket in the chest
        // slot changes nothing.
        assertEquals(10.0F, player.fall(13));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.PILOT_JACKET.get()));
        assertEquals(10.0F, player.fall(13));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.PARACHUTE.get()));
        // With the parachute in the chest slot, the 0.15 multiplier gives 10 × 0.15 = 1.5.
        assertEquals(1.5F, player.fall(13), 1e-5);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.PARACHUTE.get()));
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        // Holding the parachute in the main hand does not count; only the chest slot matters.
        assertEquals(10.0F, player.fall(13));
    }
}
