/*
 * Runs a turbo propeller whose spin is the incoming kinetic speed scaled by a configured
 * multiplier, plus a player-set RPM boost between 0 and 30. The boost can be set by a scroll-value
 * box or by adjustRpmBoost. It is saved under its own NBT key and copied back into the scroll
 * setting on load, so the box and the field agree. Thrust, airflow and stress come straight from
 * config. The goggle tooltip shows the boost, the multiplier and the current RPM.
 */
package dev.solmevia.content;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.CenteredSideValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import dev.solmevia.config.PropellerPackConfig;
import dev.solmevia.registry.ModBlockEntityTypes;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

public class TurboPropellerBlockEntity extends BasePropellerBlockEntity {

    private static final String RPM_BOOST_TAG = "TurboRpmBoost";
    private static final int MAX_RPM_BOOST = 30;
    /**
     * Gives the boost setting its own behaviour type key, separate from the default
     * ScrollValueBehaviour type.
     */
    private static final BehaviourType<ScrollValueBehaviour> RPM_BOOST_BEHAVIOUR = new BehaviourType<>();

    private int rpmBoost;
    private ScrollValueBehaviour rpmBoostSetting;

    public TurboPropellerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.TURBO_PROPELLER.get(), pos, state);
    }

    public int getRpmBoost() {
        return rpmBoost;
    }

    /**
     * Magnitude only: the sign that marks direction and reversal is dropped.
     */
    public float getOutputRpm() {
        return Math.abs(getDirectionIndependentSpeed());
    }

    /**
     * The change is clamped to 0..30. For example, 28 + 5 gives 30 and 2 - 5 gives 0. setChanged
     * marks the entity for saving, and sendData pushes the new value to clients.
     */
    public void adjustRpmBoost(int amount) {
        rpmBoost = Mth.clamp(rpmBoost + amount, 0, MAX_RPM_BOOST);
        // The setting may not exist yet if behaviours have not been added, so only the field is
        // updated in that case.
        if (rpmBoostSetting != null) {
            rpmBoostSetting.value = rpmBoost;
        }
        setChanged();
        sendData();
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
        rpmBoostSetting = new ScrollValueBehaviour(Component.translatable("aeronautics_propeller_pack.gui.turbo_rpm"), this, new CenteredSideValueBoxTransform()) {
            @Override
            public BehaviourType<?> getType() {
                return RPM_BOOST_BEHAVIOUR;
            }
        }
                .between(0, MAX_RPM_BOOST)
                .withCallback(value -> {
                    rpmBoost = value;
                    sendData();
                })
                .withFormatter(value -> value + " RPM");
        // Starts the box at the current boost rather than the behaviour's own default.
        rpmBoostSetting.value = rpmBoost;
        behaviours.add(rpmBoostSetting);
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        tag.putInt(RPM_BOOST_TAG, rpmBoost);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        // A missing key reads as 0, so a saved entity without a boost entry starts unboosted.
        rpmBoost = tag.getInt(RPM_BOOST_TAG);
        if (rpmBoostSetting != null) {
            rpmBoostSetting.value = rpmBoost;
        }
    }

    @Override
    public double getConfigThrust() {
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.turboThrust);
    }

    @Override
    public double getConfigAirflow() {
        return PropellerPackConfig.get(PropellerPackConfig.SERVER.turboAirflow);
    }

    @Override
    public float getRadius() {
        return 1.0f;
    }

    @Override
    public float calculateStressApplied() {
        this.lastStressApplied = PropellerPackConfig.get(PropellerPackConfig.SERVER.turboStressImpact).floatValue();
        return this.lastStressApplied;
    }

    /**
     * The base tick runs first. While the propeller turns, its target comes from the boosted speed
     * instead of the raw speed.
     */
    @Override
    public void tick() {
        super.tick();
        if (getSpeed() != 0) {
            float speedMultiplier = PropellerPackConfig.get(PropellerPackConfig.SERVER.turboSpeedMultiplier).floatValue();
            // The boost is added to the magnitude and then the sign is restored. For example,
            // speed -64 with multiplier 1.5 and boost 10 gives 64 * 1.5 + 10 = 106, then -106.
            float boostedSpeed = Math.copySign((Math.abs(getSpeed()) * speedMultiplier) + rpmBoost, getSpeed());
            float target = convertToAngular(boostedSpeed);
            // Moves a fixed 20% of the gap each tick, unlike the config-driven rate used
            // elsewhere.
            this.rotationSpeed = Mth.lerp(0.2f, this.rotationSpeed, target);
        }
    }

    /**
     * Converts the rotation speed back to RPM and flips it by the block's axis direction and by
     * the REVERSED property. With both negative, the two flips cancel.
     */
    @Override
    protected float getDirectionIndependentSpeed() {
        return getBlockDirection().getAxisDirection().getStep()
                * rotationSpeed * 3.3333333f
                * (getBlockState().getValue(BasePropellerBlock.REVERSED) ? -1 : 1);
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        double mult = PropellerPackConfig.get(PropellerPackConfig.SERVER.turboSpeedMultiplier);
        tooltip.add(Component.translatable("aeronautics_propeller_pack.gui.goggles.turbo_header")
                .withStyle(ChatFormatting.GOLD));
        // The multiplier is formatted to one decimal place, so 1.5 shows as "1.5x".
        tooltip.add(Component.translatable("aeronautics_propeller_pack.gui.goggles.turbo_effective", rpmBoost, String.format("%.1fx", mult))
                .withStyle(ChatFormatting.AQUA));
        PropellerGoggleInfo.addCurrentRpm(tooltip, getDirectionIndependentSpeed());
        return true;
    }
}
