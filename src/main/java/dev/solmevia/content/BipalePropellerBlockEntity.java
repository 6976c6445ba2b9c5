/*
 * Block entity for the bipale propeller, built on the base propeller entity. Its overrides supply
 * thrust, airflow and stress impact from the pack's server config on every call and fix the radius
 * at 1. They also append a current RPM line to the goggle tooltip and, after each base tick, ease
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

public class BipalePropellerBlockEntity extends BasePropellerBlockEntity {

    public BipalePropellerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.BIPALE_PROPELLER.get(), pos, state);
    }

    @Override
    public double getConfigThrust() {
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.bipaleThrust);
    }

    @Override
    public double getConfigAirflow() {
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.bipaleAirflow);
    }

    @Override
    public float getRadius() {
        return 1.0f;
    }

    @Override
    public float calculateStressApplied() {
        float impact = PropellerPackConfig.get(PropellerPackConfig.SERVER.bipaleStressImpact).floatValue();
        // Stored as well as returned, so the inherited lastStressApplied field holds the impact
        // last reported.
        this.lastStressApplied = impact;
        return impact;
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
            float lerpFactor = PropellerPackConfig.get(PropellerPackConfig.SERVER.bipaleAccelerationRate).floatValue();
            // Linear step toward the target. With factor 0.25, rotationSpeed 0 and target 8, it
            // becomes 2, then 3.5 on the next tick. A factor of 1 jumps straight to the target.
            this.rotationSpeed = Mth.lerp(lerpFactor, this.rotationSpeed, targetAngularSpeed);
        }
    }
}
