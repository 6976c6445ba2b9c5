/*
 * Supplies the tripale propeller's thrust, airflow, stress and acceleration from server config,
 * choosing values by which block variant the entity sits in. The three value getters test the
 * wood, iron, brass and netherite blocks in that order, and fall back to the plain tripale entries
 * when none match. Each tick the displayed rotation eases toward the speed-derived target instead
 * of jumping to it. The goggle tooltip adds a current-RPM line after the inherited lines.
 */
package dev.solmevia.content;

import dev.solmevia.config.PropellerPackConfig;
import dev.solmevia.registry.ModBlockEntityTypes;
import dev.solmevia.registry.ModBlocks;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

public class TripalePropellerBlockEntity extends BasePropellerBlockEntity {

    public TripalePropellerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.TRIPALE_PROPELLER.get(), pos, state);
    }

    /**
     * Chooses the thrust from the block state's variant, so one block entity type can serve all
     * the material variants.
     */
    @Override
    public double getConfigThrust() {
        BlockState state = getBlockState();
        if (state.is(ModBlocks.TRIPALE_WOOD_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleWoodThrust);
        if (state.is(ModBlocks.TRIPALE_IRON_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleIronThrust);
        if (state.is(ModBlocks.TRIPALE_BRASS_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleBrassThrust);
        if (state.is(ModBlocks.TRIPALE_NETHERITE_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleNetheriteThrust);
        // Any state that is none of the four materials, such as the base tripale block, reads the
        // generic tripale thrust.
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleThrust);
    }

    /**
     * Uses the same variant order as thrust and falls back to the generic tripale airflow.
     */
    @Override
    public double getConfigAirflow() {
        BlockState state = getBlockState();
        if (state.is(ModBlocks.TRIPALE_WOOD_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleWoodAirflow);
        if (state.is(ModBlocks.TRIPALE_IRON_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleIronAirflow);
        if (state.is(ModBlocks.TRIPALE_BRASS_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleBrassAirflow);
        if (state.is(ModBlocks.TRIPALE_NETHERITE_PROPELLER.get())) return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleNetheriteAirflow);
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleAirflow);
    }

    @Override
    public float getRadius() {
        return 1.0f;
    }

    /**
     * The chosen value is stored in lastStressApplied as well as being returned, so the inherited
     * code sees the figure last applied.
     */
    @Override
    public float calculateStressApplied() {
        double stress;
        BlockState state = getBlockState();
        if (state.is(ModBlocks.TRIPALE_WOOD_PROPELLER.get())) stress = PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleWoodStressImpact);
        else if (state.is(ModBlocks.TRIPALE_IRON_PROPELLER.get())) stress = PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleIronStressImpact);
        else if (state.is(ModBlocks.TRIPALE_BRASS_PROPELLER.get())) stress = PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleBrassStressImpact);
        else if (state.is(ModBlocks.TRIPALE_NETHERITE_PROPELLER.get())) stress = PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleNetheriteStressImpact);
        else stress = PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleStressImpact);
        this.lastStressApplied = (float) stress;
        return this.lastStressApplied;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        PropellerGoggleInfo.addCurrentRpm(tooltip, getDirectionIndependentSpeed());
        return true;
    }

    /**
     * The smoothing runs after super.tick(), so it works from the rotation speed the base tick
     * left behind.
     */
    @Override
    public void tick() {
        super.tick();
        // At zero speed this step is skipped, so any slowdown comes from the inherited tick alone.
        if (getSpeed() != 0) {
            float target = convertToAngular(getSpeed());
            float rate = PropellerPackConfig.get(PropellerPackConfig.SERVER.tripaleAccelerationRate).floatValue();
            // The rotation moves a config-set fraction of the gap each tick. For example, with a
            // rate of 0.25, rotationSpeed 0 and a target of 8, it becomes 2 after one tick and 3.5
            // after two.
            this.rotationSpeed = Mth.lerp(rate, this.rotationSpeed, target);
        }
    }
}
