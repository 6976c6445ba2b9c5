/*
 * Crafting menu opened from the propeller assembly table. It keeps the whole inherited crafting
 * grid and replaces only the check that decides whether the menu stays open.
 */
package dev.solmevia.content;

import dev.solmevia.registry.ModBlocks;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;

public class PropellerAssemblyMenu extends CraftingMenu {
    private final ContainerLevelAccess access;

    public PropellerAssemblyMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(containerId, inventory, access);
        this.access = access;
    }

    @Override
    public boolean stillValid(Player player) {
        // Checks against the assembly table block rather than the vanilla crafting table the
        // inherited check expects. This keeps the menu open while the player remains near this
        // block.
        return stillValid(this.access, player, ModBlocks.PROPELLER_ASSEMBLY_TABLE.get());
    }
}
