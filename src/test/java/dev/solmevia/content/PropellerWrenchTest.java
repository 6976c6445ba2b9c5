/*
 * Uses a player holding the propeller wrench to read and tune propellers placed with
 * PropellerBlockEntityTest.place. A right click on the server writes a readout to the action bar:
 * speed, stress and thrust for a propeller, or boost and output for a turbo. A left click on a
 * turbo cancels the break and raises or, while sneaking, lowers its RPM boost. On the client both
 * clicks only return their result, and non-wrench items or non-turbo blocks break as usual.
 */
package dev.solmevia.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.solmevia.registry.ModBlocks;
import dev.solmevia.registry.ModItems;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 9 and 10: the wrench's right-click readout and its left-click tuning of a turbo. */
class PropellerWrenchTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /**
     * Puts the item in the main hand only; the player's position is left at its default.
     */
    private static Player holding(Level level, Item item) {
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
        return player;
    }

    @Test
    void rightClickOnADrivenPropellerShowsSpeedStressAndThrust() {
        Level level = new Level(false);
        BipalePropellerBlockEntity bipale = PropellerBlockEntityTest.place(level, ModBlocks.BIPALE_PROPELLER.get(), -64);
        level.tick();
        Player player = holding(level, ModItems.PROPELLER_WRENCH.get());

        // One tick after placing at -64, the server readout shows absolute values. Stress is 2.0
        // SU per RPM × 64 = 128.0, and thrust is formatted with Locale.ROOT to one decimal.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(POS));
        assertEquals(String.format(Locale.ROOT, "Speed: 64.0 RPM | Stress: 128.0 SU | Thrust: %.1f", Math.abs(bipale.getThrust())),
                player.getActionBarMessage().getString());
    }

    @Test
    void rightClickOnATurboShowsItsBoostAndOutput() {
        Level level = new Level(false);
        TurboPropellerBlockEntity turbo = PropellerBlockEntityTest.place(level, ModBlocks.TURBO_PROPELLER.get(), 0);
        turbo.adjustRpmBoost(7);
        turbo.rotationSpeed = 3.0f;
        Player player = holding(level, ModItems.PROPELLER_WRENCH.get());

        player.useItemOn(POS);
        // Output is 3.0 / 0.3 = 10.0 RPM, with the boost of 7 shown separately.
        assertEquals("Turbo boost: +7 RPM | Output: 10.0 RPM", player.getActionBarMessage().getString());
    }

    @Test
    void rightClickElsewhereOrOnTheClientShowsNothing() {
        Level level = new Level(false);
        level.setBlockAndUpdate(POS, ModBlocks.COPPER_FUSELAGE_PANEL.get().defaultBlockState());
        Player player = holding(level, ModItems.PROPELLER_WRENCH.get());
        // A non-propeller block gives PASS, so other handlers can still act on it.
        assertEquals(InteractionResult.PASS, player.useItemOn(POS));

        Level client = new Level(true);
        PropellerBlockEntityTest.place(client, ModBlocks.BIPALE_PROPELLER.get(), 64);
        Player clientPlayer = holding(client, ModItems.PROPELLER_WRENCH.get());
        // A client-side player gets SUCCESS, but the readout is left to the server.
        assertEquals(InteractionResult.SUCCESS, clientPlayer.useItemOn(POS));
        assertNull(clientPlayer.getActionBarMessage());
        // The earlier PASS on the server also left the action bar empty.
        assertNull(player.getActionBarMessage());
    }

    @Test
    void leftClickTunesTheTurboInsteadOfBreakingIt() {
        Level level = new Level(false);
        TurboPropellerBlockEntity turbo = PropellerBlockEntityTest.place(level, ModBlocks.TURBO_PROPELLER.get(), 0);
        Player player = holding(level, ModItems.PROPELLER_WRENCH.get());

        // leftClickBlock returns false when the break is cancelled; each cancelled click adds 1 to
        // the boost, so two clicks give 2, and output stays 0.0 at zero speed.
        assertFalse(player.leftClickBlock(POS));
        assertFalse(player.leftClickBlock(POS));
        assertEquals(2, turbo.getRpmBoost());
        assertEquals("Turbo boost: +2 RPM | Output: 0.0 RPM", player.getActionBarMessage().getString());
        // While sneaking, each click subtracts 1; three clicks from 2 stop at 0 rather than going
        // negative.
        player.setShiftKeyDown(true);
        for (int i = 0; i < 3; i++) {
            player.leftClickBlock(POS);
        }
        assertEquals(0, turbo.getRpmBoost());
        // The block entity is the same instance, which shows the block was never broken.
        assertSame(turbo, level.getBlockEntity(POS));
    }

    @Test
    void onTheClientTheClickIsOnlyCancelled() {
        Level client = new Level(true);
        TurboPropellerBlockEntity turbo = PropellerBlockEntityTest.place(client, ModBlocks.TURBO_PROPELLER.get(), 0);
        Player player = holding(client, ModItems.PROPELLER_WRENCH.get());
        // On the client the break is cancelled, but the boost and action bar are left to the
        // server.
        assertFalse(player.leftClickBlock(POS));
        assertEquals(0, turbo.getRpmBoost());
        assertNull(player.getActionBarMessage());
    }

    @Test
    void otherItemsAndOtherBlocksBreakAsUsual() {
        Level level = new Level(false);
        PropellerBlockEntityTest.place(level, ModBlocks.TURBO_PROPELLER.get(), 0);
        // Any item but the wrench breaks the turbo.
        assertTrue(holding(level, ModItems.ALTIMETER.get()).leftClickBlock(POS));
        assertNull(level.getBlockEntity(POS));

        PropellerBlockEntityTest.place(level, ModBlocks.HEXAPALE_PROPELLER.get(), 0);
        // The wrench breaks propellers other than the turbo.
        assertTrue(holding(level, ModItems.PROPELLER_WRENCH.get()).leftClickBlock(POS));
        assertNull(level.getBlockEntity(POS));
    }
}
