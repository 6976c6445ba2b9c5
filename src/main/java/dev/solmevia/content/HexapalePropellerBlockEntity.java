/*
 * Block entity for the hexapale propeller, built on the base propeller entity. Its overrides
 * supply thrust, airflow and stress impact from the pack's server config on every call and fix the
 * radius at 1. They also add a current RPM tooltip line and, after each base tick, ease
 * rotationSpeed toward the speed the shaft delivers.
 */
package dev.solmevia.content;

import dev.solmevia.config.PropellerPackConfig;
import dev.solmevia.registry.ModBlockEntityTypes;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

public class HexapalePropellerBlockEntity extends BasePropellerBlockEntity {

    public HexapalePropellerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.HEXAPALE_PROPELLER.get(), pos, state);
    }

    @Override
    public double getConfigThrust() {
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.hexapaleThrust);
    }

    @Override
    public double getConfigAirflow() {
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.hexapaleAirflow);
    }

    @Override
    public float getRadius() {
        return 1.0f;
    }

    @Override
    public float calculateStressApplied() {
        // The config value is written to the inherited field first and then returned from it, so
        // the field and the result always agree.
        this.lastStressApplied = PropellerPackConfig.get(
                PropellerPackConfig.SERVER.hexapaleStressImpact).floatValue();
        return this.lastStressApplied;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        PropellerGoggleInfo.addCurrentRpm(tooltip, getDirectionIndependentSpeed());
        return true;
    }

    @Override
    public void tick() {
        super.tick();

        // With zero speed, rotationSpeed is left as the base tick set it.
        if (this.getSpeed() != 0.0F) {
            float targetAngularSpeed = this.convertToAngular(this.getSpeed());
            float lerpFactor = PropellerPackConfig.get(
                    PropellerPackConfig.SERVER.hexapaleAccelerationRate).floatValue();
            // Linear step toward the target. With factor 0.5, rotationSpeed 4 and target 12, it
            // becomes 8, then 10 on the next tick. A factor of 1 jumps straight to the target.
            this.rotationSpeed = Mth.lerp(lerpFactor, this.rotationSpeed, targetAngularSpeed);
        }
    }
}
