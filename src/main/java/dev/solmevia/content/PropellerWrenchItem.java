/*
 * Right-click use of the propeller wrench on any base propeller block entity. The server sends an
 * action-bar readout: boost and output RPM for a turbo propeller, otherwise speed, stress and
 * thrust. Both sides report the use as handled, and clicks on other blocks pass.
 */
package dev.solmevia.content;

import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PropellerWrenchItem extends Item {
    public PropellerWrenchItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockEntity blockEntity = level.getBlockEntity(pos);

        if (blockEntity instanceof BasePropellerBlockEntity propeller) {
            Player player = context.getPlayer();
            // Use without a player still counts as handled, though no message can be sent.
            if (player == null) return InteractionResult.sidedSuccess(level.isClientSide);

            // Messages come only from the server. The client still returns success below, so the
            // use is handled there too.
            if (!level.isClientSide) {
                if (propeller instanceof TurboPropellerBlockEntity turbo) {
                    player.displayClientMessage(
                            Component.translatable(
                                    "aeronautics_propeller_pack.item.propeller_wrench.turbo",
                                    turbo.getRpmBoost(),
                                    String.format(Locale.ROOT, "%.1f", turbo.getOutputRpm())
                            ),
                            true
                    );
                } else {
                    double speed = Math.abs(propeller.getSpeed());
                    // Stress is the stress impact times the absolute speed, so impact 2.0 at speed
                    // 32 gives 64.0. On the bipale, quadripale and hexapale entities, this call
                    // also rewrites lastStressApplied.
                    double stress = propeller.calculateStressApplied() * speed;
                    double thrust = Math.abs(propeller.getThrust());

                    player.displayClientMessage(
                            Component.translatable(
                                    "aeronautics_propeller_pack.item.propeller_wrench.info",
                                    String.format(Locale.ROOT, "%.1f", speed),
                                    String.format(Locale.ROOT, "%.1f", stress),
                                    String.format(Locale.ROOT, "%.1f", thrust)
                            ),
                            true
                    );
                }
            }

            // Gives SUCCESS on the client and CONSUME on the server, so the use ends here on both
            // sides.
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        // Lets other use handling go ahead on blocks that are not propellers.
        return InteractionResult.PASS;
    }
}
