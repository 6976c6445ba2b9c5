// Stand-in for Minecraft's Direction: the six faces and the sign of their axis.
package net.minecraft.core;

public enum Direction {
    DOWN(AxisDirection.NEGATIVE), UP(AxisDirection.POSITIVE), NORTH(AxisDirection.NEGATIVE),
    SOUTH(AxisDirection.POSITIVE), WEST(AxisDirection.NEGATIVE), EAST(AxisDirection.POSITIVE);

    private final AxisDirection axisDirection;

    Direction(AxisDirection axisDirection) {
        this.axisDirection = axisDirection;
    }

    public AxisDirection getAxisDirection() {
        return axisDirection;
    }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        private final int step;

        AxisDirection(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }
    }
}
