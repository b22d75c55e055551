/*
 * Lower-bounds an int by the captured floor: with floor 1, 0 becomes 1, and a value already at or
 * above the floor passes through unchanged.
 */
package app.ring;

import java.util.function.IntUnaryOperator;

public final class FloorClampIntD implements IntUnaryOperator {
    public final int $floor;

    public FloorClampIntD(int floor) {
        this.$floor = floor;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int value) {
        return Math.max(value, this.$floor);
    }
}
