// Stand-in for Minecraft's Player, with the host actions the game drives a player through.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends Entity {
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory(this);
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    private boolean shiftKeyDown;
    private int containerCounter;
    private Component actionBarMessage;

    public Player(Level level) {
        super(level);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slots.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        slots.put(slot, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** Only action-bar messages are kept; chat is not stood in for. */
    public void displayClientMessage(Component message, boolean actionBar) {
        if (actionBar) {
            actionBarMessage = message;
        }
    }

    public Component getActionBarMessage() {
        return actionBarMessage;
    }

    public void openMenu(MenuProvider provider) {
        containerMenu = provider.createMenu(++containerCounter, inventory, this);
    }

    /** Host action: right-click a block with the main hand. */
    public InteractionResult useItemOn(BlockPos pos) {
        // With an item in hand, only the item's useOn runs here, while the game first lets the
        // block take the click unless the player sneaks.
        ItemStack stack = getMainHandItem();
        if (stack.isEmpty()) {
            BlockState state = level().getBlockState(pos);
            return state.useWithoutItem(level(), this, pos);
        }
        return stack.getItem().useOn(new UseOnContext(level(), this, pos));
    }

    /** Host action: start a left click on a block; it breaks unless a listener cancels. */
    public boolean leftClickBlock(BlockPos pos) {
        PlayerInteractEvent.LeftClickBlock event = NeoForge.EVENT_BUS.post(
                new PlayerInteractEvent.LeftClickBlock(this, pos, PlayerInteractEvent.LeftClickBlock.Action.START));
        if (event.isCanceled()) {
            return false;
        }
        level().removeBlock(pos, false);
        return true;
    }

    /** Host action: one game tick of this player. */
    public void tick() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
        if (containerMenu != null && !containerMenu.stillValid(this)) {
            // The menu becomes null here, while the game falls back to the player's own inventory
            // menu.
            containerMenu = null;
        }
    }

    /** Host action: land after falling; returns the fall damage taken. */
    public float fall(float distance) {
        LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, distance, 1.0F));
        if (event.isCanceled()) {
            return 0.0F;
        }
        // The damage is left unrounded here, while the game rounds fall damage up.
        return Math.max(0.0F, (event.getDistance() - 3.0F) * event.getDamageMultiplier());
    }
}
