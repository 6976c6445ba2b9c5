// Stand-in for Aeronautics' BasePropellerBlockEntity: a kinetic propeller's speed, spin, thrust, stress and goggle lines.
package dev.eriksonn.aeronautics.content.blocks.propeller.small;

import java.util.List;
import java.util.Locale;

import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BasePropellerBlockEntity extends SmartBlockEntity {
    /** Angular spin of the blades; speed in RPM times 0.3 once spun up. */
    public float rotationSpeed;
    public float lastStressApplied;
    private float speed;

    protected BasePropellerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public abstract double getConfigThrust();

    public abstract double getConfigAirflow();

    public abstract float getRadius();

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    /** Kinetic speed in RPM, as the network drives it. */
    public float getSpeed() {
        return speed;
    }

    /** What the kinetic network does when the propeller's shaft speed changes. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float convertToAngular(float rpm) {
        return rpm * 0.3f;
    }

    public Direction getBlockDirection() {
        return getBlockState().getValue(BasePropellerBlock.FACING);
    }

    protected float getDirectionIndependentSpeed() {
        return getBlockDirection().getAxisDirection().getStep() * rotationSpeed * 3.3333333f;
    }

    public float getThrust() {
        return (float) (getConfigThrust() * getRadius() * getDirectionIndependentSpeed());
    }

    /** Stress units per RPM that this propeller asks of its network. */
    public float calculateStressApplied() {
        lastStressApplied = (float) BlockStressValues.getImpact(getBlockState().getBlock());
        return lastStressApplied;
    }

    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        tooltip.add(Component.translatable("aeronautics.goggles.propeller.thrust",
                String.format(Locale.ROOT, "%.1f", Math.abs(getThrust()))));
        tooltip.add(Component.translatable("aeronautics.goggles.propeller.airflow",
                String.format(Locale.ROOT, "%.2f", getConfigAirflow() * Math.abs(getDirectionIndependentSpeed()))));
        return true;
    }

    /** Without drive the blades spin down; spinning up is left to the subclass. */
    @Override
    public void tick() {
        super.tick();
        if (getSpeed() == 0) {
            rotationSpeed *= 0.9f;
        }
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        tag.putFloat("Speed", speed);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        speed = tag.getFloat("Speed");
    }
}
