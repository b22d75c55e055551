/*
 * Raises any value under the captured floor up to it: with floor 0, -7 gives 0 and 12 stays 12.
 */
package app.ring;

import java.util.function.IntUnaryOperator;

public final class FloorClampIntB implements IntUnaryOperator {
    public final int $floor;

    public FloorClampIntB(int floor) {
        this.$floor = floor;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int value) {
        return Math.max(value, this.$floor);
    }
}
