// Stand-in for Create's ScrollValueBehaviour: a value panel set by scrolling, within a range.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import java.util.function.Consumer;
import java.util.function.Function;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.CenteredSideValueBoxTransform;

import net.minecraft.network.chat.Component;

public class ScrollValueBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<ScrollValueBehaviour> TYPE = new BehaviourType<>();

    public int value;
    private final Component label;
    private int min;
    private int max = 1;
    private Consumer<Integer> callback = value -> { };
    private Function<Integer, String> formatter = String::valueOf;

    /**
     * The slot argument is ignored in this stub, whereas Create keeps it to place the value box on
     * the block.
     */
    public ScrollValueBehaviour(Component label, SmartBlockEntity blockEntity, CenteredSideValueBoxTransform slot) {
        super(blockEntity);
        this.label = label;
    }

    public ScrollValueBehaviour between(int min, int max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public ScrollValueBehaviour withCallback(Consumer<Integer> callback) {
        this.callback = callback;
        return this;
    }

    public ScrollValueBehaviour withFormatter(Function<Integer, String> formatter) {
        this.formatter = formatter;
        return this;
    }

    /** What a scroll on the value panel does: the value is clamped to the range and handed on. */
    public void setValue(int value) {
        this.value = Math.min(Math.max(value, min), max);
        callback.accept(this.value);
        blockEntity.setChanged();
    }

    public Component getLabel() {
        return label;
    }

    public String formatValue() {
        return formatter.apply(value);
    }

    @Override
    public BehaviourType<?> getType() {
        return TYPE;
    }
}
