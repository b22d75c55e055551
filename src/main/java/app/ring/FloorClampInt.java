/*
 * Clamps an int from below to the captured floor: with floor 20, 5 becomes 20 and 30 stays 30.
 */
package app.ring;

import java.util.function.IntUnaryOperator;

public final class FloorClampInt implements IntUnaryOperator {
    public final int $floor;

    public FloorClampInt(int floor) {
        this.$floor = floor;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int value) {
        return Math.max(value, this.$floor);
    }
}
