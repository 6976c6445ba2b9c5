/*
 * Opens and closes the propeller assembly menu through a player's use and tick. playerAtTable
 * places the table at TABLE and stands the player two blocks away. Using the table on the server
 * opens the menu. Each later tick rechecks distance and whether the block is still present, and
 * clears containerMenu when either check fails.
 */
package dev.solmevia.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.solmevia.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 14: the assembly table opens its menu, which closes once the table is gone or out of reach. */
class PropellerAssemblyTableTest {
    private static final BlockPos TABLE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /**
     * Stands the player at x 2, two blocks from the table, which is within reach.
     */
    private static Player playerAtTable(Level level) {
        level.setBlockAndUpdate(TABLE, ModBlocks.PROPELLER_ASSEMBLY_TABLE.get().defaultBlockState());
        Player player = new Player(level);
        player.setPos(2, 64, 0);
        return player;
    }

    @Test
    void usingTheTableOpensTheAssemblyMenuUntilThePlayerWalksAway() {
        Player player = playerAtTable(new Level(false));
        // On the server, use answers CONSUME and sets containerMenu to the table's own menu type.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(TABLE));
        assertInstanceOf(PropellerAssemblyMenu.class, player.containerMenu);
        player.tick();
        assertNotNull(player.containerMenu);

        // Nine blocks away is out of reach; the menu closes on the next tick, not at the moment of
        // moving.
        player.setPos(9, 64, 0);
        player.tick();
        assertNull(player.containerMenu);
    }

    @Test
    void theMenuClosesOnceTheTableIsGone() {
        Player player = playerAtTable(new Level(false));
        player.useItemOn(TABLE);
        // Removing the block is enough to close the menu, even though the player has not moved.
        player.level().removeBlock(TABLE, false);
        player.tick();
        assertNull(player.containerMenu);
    }

    @Test
    void theClientOpensNoMenuItself() {
        Player player = playerAtTable(new Level(true));
        // On the client, use reports SUCCESS but leaves opening the menu to the server, so no menu
        // appears locally.
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(TABLE));
        assertNull(player.containerMenu);
    }
}
